/*
 * Password reset: getVerificationCode asks for a code for a mobile, and submit sends the new
 * password, the mobile and that code.
 */
package com.ixvera.chuangweitatea.contract;

public interface ForgetPwdContract {

    interface View extends MVPContract.View {
        void getCodeResult();
        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<ForgetPwdContract.View> {
        void getVerificationCode(String mobile);
        void submit(String password,String mobile,String code);
    }
}
