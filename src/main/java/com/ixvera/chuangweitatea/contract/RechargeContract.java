/*
 * A presenter submits a recharge amount and payment type, and the view gets the submit result. The
 * getPayWx and getPayALI callbacks default to doing nothing unless a view overrides them.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.WxBean;

public interface RechargeContract {

    interface View extends MVPContract.View {
        void getSubmitResult(String data);

        default void getPayWx(WxBean data) {

        }

        default void getPayALI(String data) {

        }
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void submit(String money, String payType);
    }

}
