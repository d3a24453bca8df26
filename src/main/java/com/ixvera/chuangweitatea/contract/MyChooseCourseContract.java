/*
 * Pages group courses filtered by an int type and submits one by id; the view receives the
 * GroupCourse result and a no-argument submission notice.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.GroupCourse;

public interface MyChooseCourseContract {

    interface View extends MVPContract.View{
        /**
         * Same callback pair as GroupChooseContract, but filtered by type.
         */
        void getList(GroupCourse result);

        void submitPreResult();
    }

    interface Presenter extends MVPContract.Presenter<MyChooseCourseContract.View>{
        void getGroupCourseList(int page, int type);

        void submitPre(String id);

    }

}
