/*
 * Fetches one help entry by String id; the view receives it as a HelpDetail bean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.HelpDetail;

public interface HelpCenterDetailContract {

    interface View extends MVPContract.View{
        void getHelpResult(HelpDetail result);
    }

    interface Presenter extends MVPContract.Presenter<HelpCenterDetailContract.View>{
        void getHelpText(String id);

    }

}
