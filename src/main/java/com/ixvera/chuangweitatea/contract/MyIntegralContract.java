/*
 * Pages integral data by int type and loads the rule text; the rule callback has an empty default
 * body, so views may leave it out.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyIntegralBean;

public interface MyIntegralContract {

    interface View extends MVPContract.View{
        void getDataSucc(MyIntegralBean result);

        default void getIntegralRuleSucc(String data){};
    }

    interface Presenter extends MVPContract.Presenter<MyIntegralContract.View>{
        void getData(int page,int type);

        void getIntegralRule();

    }

}
