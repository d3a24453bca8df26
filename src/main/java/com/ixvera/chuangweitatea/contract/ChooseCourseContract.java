/*
 * Fetches one course-choice detail by String id and hands the ChooseCourseDetail to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.ChooseCourseDetail;

public interface ChooseCourseContract {

    interface View extends MVPContract.View{
        void getDetailResult(ChooseCourseDetail result);
    }

    interface Presenter extends MVPContract.Presenter<ChooseCourseContract.View>{
        void getDetail(String id);

    }

}
