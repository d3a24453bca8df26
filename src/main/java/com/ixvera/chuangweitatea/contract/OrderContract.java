/*
 * Order confirmation: the presenter's only request, getData, takes an int id and a quantity. The
 * view has callbacks for the confirmed order, the order, balance, WxBean, previewed and ALI
 * payment results. Every View method except onFail has an empty default body, so each view
 * overrides only what it handles.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.ConfirmOrderBean;
import com.ixvera.chuangweitatea.bean.OrderBean;
import com.ixvera.chuangweitatea.bean.WxBean;

public interface OrderContract {

    interface View extends MVPContract.View {
        default void onSuccess(ConfirmOrderBean bean){}
        void onFail(String msg);
        default void getOrder(OrderBean data){}
        default void getPayBalance(String data){}

        default void getPayWx(WxBean data){}
        default void previewPaySucc(String data){}
        default void getPayALI(String data){}

    }

    interface Presenter extends MVPContract.Presenter<View> {

        /**
         * num is the quantity of the goods the order is confirmed for.
         */
        void getData(int id,int num);
    }
}
