/*
 * Collection screen: the presenter pages a list by type and removes one item by id. The view gets
 * the MyCollectBean and a no-argument removal notice.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.MyCollectBean;

public interface CollectContract {

    interface View extends MVPContract.View{
        void getCollectListSucc(MyCollectBean result);

        void cancelCollect();

    }

    interface Presenter extends MVPContract.Presenter<CollectContract.View>{
        void getCollectList(int page,int type);

        void cancelCollect(String id);

    }

}
