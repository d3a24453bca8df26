package com.ixvera.chuangweitatea.contract;

/**
 * Account deletion: request a code, then submit it with a reason.
 */
public interface LogOffContract {
    interface View extends MVPContract.View {
        void getCodeResult();
        void submitSucc();
    }

    interface Presenter extends MVPContract.Presenter<LogOffContract.View> {
        void getVerificationCode(String mobile);
        /**
         * No mobile is passed, unlike getVerificationCode.
         */
        void submit(String reason,String code);
    }
}
