/*
 * Home screen: the presenter requests paged courses, banners and public ads, each chosen by an int
 * type, and the view receives each one as a list.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.BannerBean;
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.PubAdBean;

import java.util.List;

public interface HomeContract {

    interface View extends MVPContract.View{
        void getCourseListSucc(List<CourseBean> result);

        void getBanner(List<BannerBean> result);

        void getPublicAd(List<PubAdBean> result);

    }

    interface Presenter extends MVPContract.Presenter<View>{
        /**
         * type selects which courses are requested.
         */
        void getCourseList(int page,int type);

        /**
         * Unlike getCourseList, banner and publicAd take only a type and no page.
         */
        void banner(int type);

        void publicAd(int type);
    }

}
