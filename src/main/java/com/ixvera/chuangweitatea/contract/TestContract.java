/*
 * The presenter fetches tests for a school id and grade id and submits all answers as one string;
 * the view gets the test list and a submit signal.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.TestBean;

import java.util.List;

public interface TestContract {

    interface View extends MVPContract.View {
        void getTestResult(List<TestBean> bean);

        void getSubResult();

    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getTest(String schoolId, String gradeId);

        void submit(String answers);
    }

}
