/*
 * One request, getService, and one view callback that takes its result as a plain String.
 */
package com.ixvera.chuangweitatea.contract;

public interface ConnectServiceContract {

    interface View extends MVPContract.View{
        void getServiceResult(String result);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getService();
    }

}
