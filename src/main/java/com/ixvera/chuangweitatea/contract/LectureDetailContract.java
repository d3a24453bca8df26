/*
 * Single-lecture form of LectureContract: it loads one lecture by id, signs up and pays for the
 * sign-up, and each call has a matching view callback.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.LectureDetailBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;

public interface LectureDetailContract {

    interface View extends MVPContract.View{
        void getLectureSucc(LectureDetailBean result);

        void signUpSucc(SignUpBean result);

        /**
         * The payment result is an untyped Object.
         */
        void paySignUpSucc(Object data);
    }

    interface Presenter extends MVPContract.Presenter<View>{
        void getLecture(String id);

        void signUp(String id);

        void paySignUp(String orderNo,String payType);

    }

}
