package com.ixvera.chuangweitatea.contract;

/**
 * Contract for withdrawing an amount to a bank card.
 */
public interface WithdrawContract {

    interface View extends MVPContract.View {
        void withdrawResult();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void withdraw(String money, String bankCard);
    }

}
