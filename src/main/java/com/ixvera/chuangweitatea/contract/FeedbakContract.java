/*
 * Submits feedback by type id, content and contact info; the view gets a no-argument result call.
 */
package com.ixvera.chuangweitatea.contract;

public interface FeedbakContract {

    interface View extends MVPContract.View {
        void submitResult();
    }

    interface Presenter extends MVPContract.Presenter<FeedbakContract.View>{
        void submit(String typeId,String content,String contactInfo);
    }

}
