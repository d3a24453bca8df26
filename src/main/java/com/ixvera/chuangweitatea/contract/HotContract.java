/*
 * Pages lists by int type; the view gets ClassifyBean items on success or a message String on
 * failure.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.ClassifyBean;

import java.util.List;

public interface HotContract {

    interface View extends MVPContract.View {
        void onSuccess(List<ClassifyBean> result);
        void onFail(String msg);
    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getData(int type,int page);
    }
}
