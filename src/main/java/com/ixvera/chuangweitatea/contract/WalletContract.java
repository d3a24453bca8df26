/*
 * The presenter loads user info and pages of balance records for a date. The view receives a
 * UserInfo and a WalletBean through separate callbacks, one for each presenter call.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.bean.WalletBean;

public interface WalletContract {

    interface View extends MVPContract.View {
        void getUserInfo(UserInfo result);

        void getBalanceResult(WalletBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * date narrows the balance records returned for the page.
         */
        void getBalance(int page, String date);
    }

}
