/*
 * Pages a list by int type; the view gets FindAllBean items, or a failure callback with a message.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.FindAllBean;

import java.util.List;

public interface LikeContract {

    interface View extends MVPContract.View {
        void onSuccess(List<FindAllBean> result);
        void onFail(String msg);
    }

    interface Presenter extends MVPContract.Presenter<LikeContract.View> {
        void getData(int page,int type);
    }
}
