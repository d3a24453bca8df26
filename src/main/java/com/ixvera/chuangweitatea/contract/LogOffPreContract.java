/*
 * Fetches the log-off agreement text, which reaches the view as one String.
 */
package com.ixvera.chuangweitatea.contract;

public interface LogOffPreContract {

    interface View extends MVPContract.View {
        void getProResult(String log_off_agreement);
    }

    interface Presenter extends MVPContract.Presenter<LogOffPreContract.View> {
        void getPro();
    }
}
