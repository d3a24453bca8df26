/*
 * Drives registration: the presenter requests a verification code for a phone, registers with
 * account, code and password, and loads the getUserPro text, each answered by a matching view
 * callback.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.LoginResponse;

public interface RegContract {

    interface View extends MVPContract.View {
        void getCodeResult();

        void registerResult(LoginResponse result);

        void getUserProResult(String responseString);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getVerificationCode(String phone);

        void register(String account, String code, String password);

        void getUserPro();
    }

}
