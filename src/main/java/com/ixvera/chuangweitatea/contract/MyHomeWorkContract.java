/*
 * Homework list with a subject filter: getSubject loads the subjects, and getList pages homework
 * by term and subject id Strings, handing the whole MyHomeWork bean to the view.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyHomeWork;
import com.ixvera.chuangweitatea.bean.SubjectBean;

import java.util.List;

public interface MyHomeWorkContract {

    interface View extends MVPContract.View{
        void getList(MyHomeWork result);

        void getSubjectList(List<SubjectBean> result);

    }

    interface Presenter extends MVPContract.Presenter<MyHomeWorkContract.View>{
        /**
         * Same filters as in MyBackCourseContract, with the term first.
         */
        void getList(int page,String term,String subject_id);

        void getSubject();
    }

}
