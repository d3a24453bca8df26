/*
 * getCourseClasses loads the classes for an int type, and getCourseList pages courses by type and
 * a String classifyId, each result going to its own view callback.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.CourseClassesBean;

import java.util.List;

public interface MoreCourseContract {

    interface View extends MVPContract.View{

        void getCourseClassesSucc(List<CourseClassesBean> list);

        void getCourseListSucc(List<CourseBean> result);

    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getCourseClasses(int type);

        void getCourseList(int page,int type,String classifyId);
    }

}
