/*
 * getCourseWare takes an int page and an int status, and the view receives a list of
 * TeacherCourseBean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.TeacherCourseBean;

import java.util.List;

/**
 * Teacher courseware, paged and filtered by status.
 */
public interface MyCourseWareContract {

    interface View extends MVPContract.View{
        void getCourseWareList(List<TeacherCourseBean> result);
    }

    interface Presenter extends MVPContract.Presenter<MyCourseWareContract.View>{
        void getCourseWare(int page,int status);
    }

}
