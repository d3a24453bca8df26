/*
 * Profile submission: the presenter loads user info, grades, schools, groups and system avatars,
 * uploads image files and submits the profile, and the view has one method per result. Grades,
 * schools and groups come back as lists of each bean's nested ListBean type, while user info
 * arrives as a single UserInfo.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.GradeBean;
import com.ixvera.chuangweitatea.bean.GroupBean;
import com.ixvera.chuangweitatea.bean.SchoolBean;
import com.ixvera.chuangweitatea.bean.SysHeaderBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.bean.UserInfo;

import java.io.File;
import java.util.List;

public interface CommitInfoContract {


    interface View extends MVPContract.View {

        void getUserInfoSucc(UserInfo result);

        void getGradeSucc(List<GradeBean.ListBean> result);

        void getSchool(List<SchoolBean.ListBean> list);

        void getGroup(List<GroupBean.ListBean> list);

        void getSysHeaderSucc(List<SysHeaderBean> result);

        void UploadImgSucc(List<UploadBean> result);

        void submitSucc();

    }

    interface Presenter extends MVPContract.Presenter<CommitInfoContract.View> {
        void getUserInfo();

        void getGrade();

        void getSchool();

        void getGroup();

        void getSystemHeader();

        /**
         * Takes a list, so several files can go in one call, and the results reach the view's
         * UploadImgSucc as a list of UploadBean.
         */
        void UploadImg(List<File> file);

        /**
         * Every field is a String, including the birthday and the ids, so formatting is left
         * to the caller; argument order must match this signature.
         */
        void submit(String headImg, String userName, String birthday, String address, String schoolName, String schoolId, String gradeName,
                    String gradeId, String prize, String label, String tags);

    }

}
