/*
 * The presenter requests one page of courses filtered by type, search text and cate_id, and the
 * view receives the matching courses as a list of CourseBean.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CourseBean;

import java.util.List;

public interface SearchResultContract {

    interface View extends MVPContract.View {

        void getCourseListResult(List<CourseBean> list);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getCourseList(int page, int type, String search, String cate_id);
    }

}
