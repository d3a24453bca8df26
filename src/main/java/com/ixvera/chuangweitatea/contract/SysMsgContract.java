/*
 * The presenter loads one page of system messages, and the view receives that page as a
 * MsgSysBean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MsgSysBean;

public interface SysMsgContract {

    interface View extends MVPContract.View {
        void getSysMsgResult(MsgSysBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getSysMsg(int page);
    }

}
