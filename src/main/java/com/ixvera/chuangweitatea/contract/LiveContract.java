package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.LiveClassesBean;
import com.ixvera.chuangweitatea.bean.LiveListBean;

import java.util.List;

/**
 * Live classes together with a filtered live list.
 */
public interface LiveContract {

    interface View extends MVPContract.View{
        void geClassesSucc(List<LiveClassesBean> result);

        void getLvList(List<LiveListBean> list);
    }

    interface Presenter extends MVPContract.Presenter<View>{
        void geClasses();

        /**
         * Filters by category id and live state on top of the page number.
         */
        void getLvList(int page,String cateId,int isLive);
    }

}
