package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyHomeWork;
import com.ixvera.chuangweitatea.bean.SubjectBean;

import java.util.List;

/**
 * Homework list filtered by subject and term.
 */
public interface MyHomeWorkContract {

    interface View extends MVPContract.View{
        void getList(MyHomeWork result);

        void getSubjectList(List<SubjectBean> result);

    }

    interface Presenter extends MVPContract.Presenter<MyHomeWorkContract.View>{
        /**
         * Same filter shape as in MyBackCourseContract.
         */
        void getList(int page,String subject_id,String term_id);

        void getSubject();
    }

}
