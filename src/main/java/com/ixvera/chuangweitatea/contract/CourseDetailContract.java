package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CourseDetailBean;

/**
 * Course detail screen with collect and payment preview actions.
 */
public interface CourseDetailContract {

    interface View extends MVPContract.View {
        /**
         * Name is spelled "ge" and must be kept as is by implementers.
         */
        void geDetailSucc(CourseDetailBean result);

        void collectSucc();

        void previewPaySucc(String  data);

    }

    interface Presenter extends MVPContract.Presenter<CourseDetailContract.View> {
        void getCourseDetail(String id);

        /**
         * The int type tells which kind of item the id refers to.
         */
        void collect(String id, int type);

        /**
         * The pay money is a String, while the order type is an int.
         */
        void previewPay(String courseId, int orderType,String payMoney);
    }

}
