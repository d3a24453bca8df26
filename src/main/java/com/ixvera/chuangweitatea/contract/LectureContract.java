/*
 * Lecture list and sign-up: the presenter pages lectures, signs up for one by id, and pays for a
 * sign-up by order number and pay type, each with a view callback.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.LectureBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;
import com.ixvera.chuangweitatea.bean.WxBean;

public interface LectureContract {

    interface View extends MVPContract.View{
        void getListSucc(LectureBean result);

        void signUpSucc(SignUpBean result);

        /**
         * The payment result is an untyped Object, so the view has to cast it to whatever type it
         * expects.
         */
        void paySignUpSucc(Object data);

        /**
         * Empty default body, so a view overrides it only if it handles WxBean data.
         */
        default void getPayWx(WxBean data){}

    }

    interface Presenter extends MVPContract.Presenter<View>{
        /**
         * type and cate pick which lectures are listed.
         */
        void getList(int page,int type,int cate);

        void signUp(String id);

        void paySignUp(String orderNo,String payType);
    }

}
