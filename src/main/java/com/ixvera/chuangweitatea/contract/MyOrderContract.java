/*
 * Pages orders by a String status and acts on one order by id through cancel, take and delete, and
 * it also loads the cancel reasons, with a view callback for each result.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.OrderListBean;

import java.util.List;

public interface MyOrderContract {

    interface View extends MVPContract.View{
        void getOrderListSucc(List<OrderListBean> result);

        /**
         * getOrderDel and getOrderTake have empty default bodies, so only views that show those
         * results override them.
         */
        default void getOrderDel(String data){}

        void cancelOrderSucc();

        default void getOrderTake(String data){}

        void getCancelReasonResult(List<CancelOrderReason> result);

    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getOrderList(int page, String status);

        void cancelOrder(String orderId, String cancelReason);

        void getOrderTake(String id);

        void getCancelReason();

        void getOrderDel(String id);

    }

}
