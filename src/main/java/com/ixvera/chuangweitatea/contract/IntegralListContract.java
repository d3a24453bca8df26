/*
 * Pages the integral list by a String type and passes the whole IntegralListBean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.IntegralListBean;

public interface IntegralListContract {

    interface View extends MVPContract.View {

        void getListResult(IntegralListBean result);

    }

    interface Presenter extends MVPContract.Presenter<IntegralListContract.View> {

        void getList(int page, String type);
    }

}
