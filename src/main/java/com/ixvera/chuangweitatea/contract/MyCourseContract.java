package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyCourseBean;

/**
 * Course list filtered by status and page.
 */
public interface MyCourseContract {

    interface View extends MVPContract.View{
        void myCourseList(MyCourseBean result);

    }

    interface Presenter extends MVPContract.Presenter<MyCourseContract.View>{
        /**
         * The int orderType selects which course list is returned.
         */
        void myCourse(int page,int orderType);

    }

}
