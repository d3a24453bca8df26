/*
 * The presenter loads sign-in status, performs a sign-in and requests a share poster; the view
 * receives a SignBean, a SignResultBean and a ShareBean respectively.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.ShareBean;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SignResultBean;

public interface SignInContract {

    interface View extends MVPContract.View {
        void getSignMsgResult(SignBean info);

        void signResult(SignResultBean result);

        /**
         * Defaults to doing nothing, so a view need not implement the poster callback.
         */
        default void getPoster(ShareBean result) {

        }
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getSignMsg();

        void sign();

        void getPoster();
    }

}
