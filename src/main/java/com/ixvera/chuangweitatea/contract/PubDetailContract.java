/*
 * A presenter fetches one public ad by its id and hands the resulting PubAdBean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.PubAdBean;

public interface PubDetailContract {

    interface View extends MVPContract.View {
        void getDetailResult(PubAdBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getDetail(String adId);
    }

}
