package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.FindAllBean;

import java.util.List;

/**
 * Paged course list; errors are reported through onFail.
 */
public interface CourseListContract {

    interface View extends MVPContract.View {
        void onSuccess(List<FindAllBean> result);
        void onFail(String msg);

    }

    interface Presenter extends MVPContract.Presenter<CourseListContract.View>{
        /**
         * The caller supplies the paging values.
         */
        void getData(int page,int pageSize);
    }

}
