/*
 * A single argument-free presenter call loads test details, which the view receives as a
 * TestDetailBean on success.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.TestDetailBean;

public interface TestDetailContract {

    interface View extends MVPContract.View {
        void getTestDetailSucc(TestDetailBean bean);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getTestDetail();
    }

}
