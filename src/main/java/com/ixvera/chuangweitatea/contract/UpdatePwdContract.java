/*
 * The presenter changes the password from old, new and confirmation values, and the view gets one
 * result callback.
 */
package com.ixvera.chuangweitatea.contract;

public interface UpdatePwdContract {

    interface View extends MVPContract.View {
        void resetResult();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void reset(String oldPwd, String newPwd, String newPwdConfirm);
    }

}
