/*
 * Help center with two requests, the help list and getService, each paired with its own view
 * callback; the service result arrives as a plain String.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.HelpBean;

import java.util.List;

public interface HelpCenterContract {
    interface View extends MVPContract.View{

        void getHelpListResult(List<HelpBean> result);

        void getServiceResult(String result);
    }

    interface Presenter extends MVPContract.Presenter<HelpCenterContract.View>{
        void getHelpList();

        void getService();
    }
}
