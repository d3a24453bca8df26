package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.GroupCourse;

/**
 * Lists the courses of one group and submits a selection.
 */
public interface GroupChooseContract {

    interface View extends MVPContract.View{
        void prResult();

        void getList(GroupCourse result);

    }

    interface Presenter extends MVPContract.Presenter<GroupChooseContract.View>{
        void getGroupCourseList(int groupId);

        /**
         * The selected id is passed as a String, although groupId is an int.
         */
        void submitPre(String id);
    }

}
