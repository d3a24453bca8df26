package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyAbilityBean;

/**
 * Pairs the ability view callback with the presenter request that feeds it.
 */
public interface AbilityContract {

    interface View extends MVPContract.View{
        void getAbilitySucc(MyAbilityBean result);
    }

    interface Presenter extends MVPContract.Presenter<AbilityContract.View>{
        /**
         * The page of the recommended courses is passed as an int.
         */
        void getAbility(int page);
    }

}
