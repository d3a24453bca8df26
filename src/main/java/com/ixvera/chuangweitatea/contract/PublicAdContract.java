package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.PubAdBean;

import java.util.List;

/**
 * Contract for the paged list of public ads.
 */
public interface PublicAdContract {

    interface View extends MVPContract.View {
        void getPublicAd(List<PubAdBean> list);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * Results for the requested page arrive as a list through getPublicAd.
         */
        void publicAd(int page);
    }

}
