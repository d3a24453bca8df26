/*
 * The presenter loads goods classes, a paged item list and the integral rule text. The view takes
 * each result, plus a failure message, and also declares callbacks for details, collect, sign and
 * record beans.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.CollectBean;
import com.ixvera.chuangweitatea.bean.GoodsClass;
import com.ixvera.chuangweitatea.bean.IntegralBean;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SpMallBean;
import com.ixvera.chuangweitatea.bean.SpMallItemBean;

import java.util.List;

public interface JiFenContract {

    interface View extends MVPContract.View {
        /**
         * Every View method except onFail has an empty default body, so an implementor overrides
         * only the callbacks it handles.
         */
        default void getGoodsClassesSucc(List<GoodsClass> list) {}

        void onFail(String msg);

        default void onSuccess(List<SpMallItemBean> result) {}

        default void getDetails(SpMallBean result) {}

        default void getCollect(CollectBean result) {}

        default void getSignMsgResult(SignBean result) {}

        default void getIntegralRuleSucc(String result) {}

        default void getRecord(List<IntegralBean> result) {}
    }

    interface Presenter extends MVPContract.Presenter<JiFenContract.View> {

        void getGoodsClasses();

        /**
         * A single call serves several lists; isTeacher and page decide the query, and categoryId
         * filters it.
         */
        void getData(int isTeacher, int page, String categoryId);

        /**
         * The rule text goes to the view's getIntegralRuleSucc as a plain String.
         */
        void getIntegralRule();

    }
}
