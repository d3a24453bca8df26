/*
 * Address-list screen: the presenter loads the list, deletes an address by id, and sets or clears
 * the default by id, and the view gets one callback for each outcome.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.AddressBean;

import java.util.List;

public interface AddListContract {

    interface View extends MVPContract.View{

        void delSucc();

        void getAddListResult(List<AddressBean> result);

        void setDefaultSucc();

        void cancelDefaultSucc();

    }

    interface Presenter extends MVPContract.Presenter<AddListContract.View>{
        void getAddList();

        void delAdd(String id);

        void setDefault(String id);
        void cancelDefault(String id);//取消默认
    }

}
