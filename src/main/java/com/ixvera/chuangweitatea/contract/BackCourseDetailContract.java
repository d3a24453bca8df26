package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.HWDetailBean;

/**
 * Shows one homework detail and submits an answer for it.
 */
public interface BackCourseDetailContract {

    interface View extends MVPContract.View {
        void getDetailSucc(HWDetailBean data);

        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getHWDetail(String id);

        /**
         * The files are passed as one String, not as a list.
         */
        void submit(String id, String answer, String files);

    }
}
