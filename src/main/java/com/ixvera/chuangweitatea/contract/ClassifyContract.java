package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.ClassifyBean;

import java.util.List;

/**
 * Paged classify list; failures reach the view as a message string.
 */
public interface ClassifyContract {

    interface View extends MVPContract.View {
        void onSuccess(List<ClassifyBean> bean);
        void onFail(String msg);

    }

    interface Presenter extends MVPContract.Presenter<ClassifyContract.View> {
        /**
         * Both the type and the page come from the caller, with no defaults here.
         */
        void getData(int type,int page);
    }
}
