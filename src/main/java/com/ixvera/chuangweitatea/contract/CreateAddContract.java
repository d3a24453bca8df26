/*
 * Address editor: the presenter loads one address by id, creates one, or edits one by id, and the
 * view gets the loaded AddressBean or a creation notice.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.AddressBean;

public interface CreateAddContract {

    interface View extends MVPContract.View{
        void createAddResult();

        void getAddResult(AddressBean result);
    }

    interface Presenter extends MVPContract.Presenter<CreateAddContract.View>{

        void getAdd(String id);

        /**
         * Address parts are passed separately, from the street address up to the province.
         */
        void createAdd(String name,String phone,String isDefault,String address,String district,String city,String province);

        /**
         * Takes the same fields in the same order as createAdd, with the address id in front.
         */
        void editAdd(String id,String name,String phone,String isDefault,String address,String district,String city,String province);

    }

}
