package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.GroupCourse;

/**
 * Lists group courses page by page and submits a selection.
 */
public interface GroupChooseContract {

    interface View extends MVPContract.View{
        void submitPreResult();

        void getList(GroupCourse result);

    }

    interface Presenter extends MVPContract.Presenter<GroupChooseContract.View>{
        void getGroupCourseList(int page);

        /**
         * The selected group's id is passed as a String.
         */
        void submitPre(String id);
    }

}
