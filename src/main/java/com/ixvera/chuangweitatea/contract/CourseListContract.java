/*
 * Pages courses by an int category id; the view gets a list of FindAllBean on success or a message
 * String on failure.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.FindAllBean;

import java.util.List;

public interface CourseListContract {

    interface View extends MVPContract.View {
        void onSuccess(List<FindAllBean> result);
        void onFail(String msg);

    }

    interface Presenter extends MVPContract.Presenter<CourseListContract.View>{
        /**
         * The caller supplies the category id and the page.
         */
        void getData(int cateId,int page);
    }

}
