/*
 * Loads one homework detail by String id and hands the HWDetailBean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.HWDetailBean;

public interface HWDetailContract {

    interface View extends MVPContract.View {
        void getHWDetailSucc(HWDetailBean data);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getHWDetail(String id);
    }
}
