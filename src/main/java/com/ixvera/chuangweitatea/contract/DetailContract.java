/*
 * Loads a course detail by an int course id, with success and failure callbacks on the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.DetailBean;

public interface DetailContract {

    interface View extends MVPContract.View {
        void onSuccess(DetailBean bean);
        void onFail(String msg);
        /**
         * Has an empty default body, so views need not implement it.
         */
        default void previewPaySucc(String data){}
    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getData(int courseId);
    }
}
