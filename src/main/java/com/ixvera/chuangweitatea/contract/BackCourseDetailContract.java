package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.HWDetailBean;

/**
 * Shows one homework detail and submits a score for it.
 */
public interface BackCourseDetailContract {

    interface View extends MVPContract.View {
        void getDetailSucc(HWDetailBean data);

        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getHWDetail(String id);

        /**
         * The score is passed as one String, not as a number.
         */
        void submit(String id, String score, String comment);

    }
}
