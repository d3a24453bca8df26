/*
 * The presenter sends a verification code to a phone and then submits that phone with the code;
 * the view is told of each success.
 */
package com.ixvera.chuangweitatea.contract;

public interface ResetPhoneContract {

    interface View extends MVPContract.View {
        void getCodeResult();

        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getVerificationCode(String phone);

        void submit(String phone, String code);
    }

}
