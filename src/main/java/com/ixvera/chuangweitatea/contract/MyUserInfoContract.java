/*
 * Loads user info and an unread-message count; the count reaches the view as a plain int.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.UserInfo;

public interface MyUserInfoContract {

    interface View extends MVPContract.View{
        void getUserInfo(UserInfo result);

        void getUnreadMsgResult(int result);
    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getUserInfo();

        void getUnreadMsg();
    }

}
