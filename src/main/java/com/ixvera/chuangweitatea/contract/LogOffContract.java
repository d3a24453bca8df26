/*
 * Log-off in two calls: getVerificationCode asks for a code for a mobile, then submit sends that
 * mobile with the code, and the view gets a call for each.
 */
package com.ixvera.chuangweitatea.contract;

public interface LogOffContract {
    interface View extends MVPContract.View {
        void getCodeResult();
        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<LogOffContract.View> {
        void getVerificationCode(String mobile);
        /**
         * Takes the same mobile as getVerificationCode.
         */
        void submit(String mobile,String code);
    }
}
