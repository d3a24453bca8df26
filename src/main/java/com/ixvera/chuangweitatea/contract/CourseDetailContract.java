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
         * The int state picks which collect action is sent.
         */
        void collect(String id, int state);

        /**
         * The coupon id is a String, while the course id and pay type are given separately.
         */
        void previewPay(String courseId, int payType,String couponId);
    }

}
