/*
 * Declares the view and presenter pair for an order detail screen. The presenter loads an order by
 * type and serial, cancels an order with a reason, fetches cancel reasons, and takes or deletes an
 * order; the view receives each result.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.OrderDetailBean;

import java.util.List;

public interface OrderDetailContract {

    interface View extends MVPContract.View {
        void getOrderDetailSucc(OrderDetailBean bean);

        void cancelOrderSucc();

        void getCancelReasonResult(List<CancelOrderReason> list);

        /**
         * Empty default bodies let a view leave the take and delete callbacks unimplemented, in
         * which case those results are dropped.
         */
        default void getOrderTake(String data) {
        }

        default void getOrderDel(String data) {

        }
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * 订单详情
         */
        void getOrderDetail(int orderType, String orderSn);

        /**
         * 取消订单
         */
        void cancelOrder(String id, String reason);

        /**
         * 取消原因
         */
        void getCancelReason();

        void getOrderTake(String id);

        void getOrderDel(String id);
    }

}
