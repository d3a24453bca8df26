/*
 * getSubject, getTerm and getList feed three view callbacks; getTerm takes an int subject id,
 * while getList takes the subject and term ids as Strings along with an int page.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyBackCourseBean;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.bean.TermBean;

import java.util.List;

public interface MyBackCourseContract {

    interface View extends MVPContract.View{
        void getListSucc(MyBackCourseBean result);

        void getTermList(List<TermBean> result);

        void getSubjectList(List<SubjectBean> result);

    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getList(int page,String subject_id,String term_id);

        /**
         * Terms are loaded for one subject.
         */
        void getTerm(int subjectId);

        void getSubject();
    }

}
