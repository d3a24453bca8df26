/*
 * Pairs a presenter that requests one page of order messages with a view that receives the
 * resulting MsgOrderBean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MsgOrderBean;

public interface OrderMsgContract {

    interface View extends MVPContract.View {
        void getOrderMsgResult(MsgOrderBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getOrderMsg(int page);
    }

}
