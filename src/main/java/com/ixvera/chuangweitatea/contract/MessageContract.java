/*
 * Loads messages with no parameters and passes the MsgBean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MsgBean;

public interface MessageContract {

    interface View extends MVPContract.View{
        void getMsgResult(MsgBean result);
    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getMsg();
    }

}
