/*
 * Login by code or by password: getVerificationCode requests a code for a mobile, then loginCode
 * or loginPwd logs in, and each login result arrives as a LoginResponse.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.LoginResponse;

public interface LoginContract {
    interface View extends MVPContract.View {
        void getCodeResult();
        void loginCodeResult(LoginResponse result);
        void loginResult(LoginResponse result);
    }

    interface Presenter extends MVPContract.Presenter<LoginContract.View> {
        void getVerificationCode(String mobile);
        void loginCode(String mobile,String verificationCode);
        void loginPwd(String mobile, String password);
    }
}
