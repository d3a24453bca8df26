package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.PubAdBean;

import java.util.List;

/**
 * Contract for the list of public ads of one type.
 */
public interface PublicAdContract {

    interface View extends MVPContract.View {
        void getPublicAd(List<PubAdBean> list);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * Results for the requested type arrive as a list through getPublicAd.
         */
        void publicAd(int type);
    }

}
