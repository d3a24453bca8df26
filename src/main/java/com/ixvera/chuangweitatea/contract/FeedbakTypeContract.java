/*
 * Loads the feedback types with no parameters and passes the list of FeedBackTypeBean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.FeedBackTypeBean;

import java.util.List;

public interface FeedbakTypeContract {

    interface View extends MVPContract.View{
        void getTypeResult(List<FeedBackTypeBean> result);
    }

    interface Presenter extends MVPContract.Presenter<FeedbakTypeContract.View>{
        void getType();
    }

}
