package com.ixvera.chuangweitatea.contract;

/**
 * Contract for withdrawing an amount by the chosen method.
 */
public interface WithdrawContract {

    interface View extends MVPContract.View {
        void withdrawResult();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void withdraw(String money, String type);
    }

}
