/*
 * Loads a courseware list by a String id and passes the list of CourseWareListBean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CourseWareListBean;

import java.util.List;

public interface CourseWareListContract {

    interface View extends MVPContract.View{
        void onSuccess(List<CourseWareListBean> result);
    }

    interface Presenter extends MVPContract.Presenter<CourseWareListContract.View>{
        void getData(String id);
    }

}
