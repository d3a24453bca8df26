/*
 * Account binding: the presenter loads a bound account by type, uploads image files and binds an
 * account from a name, qrcode and account type. The view receives the loaded BindAccountBean, a
 * no-argument bind notice and the list of upload results.
 */
package com.ixvera.chuangweitatea.contract;

import com.ixvera.chuangweitatea.bean.BindAccountBean;
import com.ixvera.chuangweitatea.bean.UploadBean;

import java.io.File;
import java.util.List;

public interface BindAccountContract {

    interface View extends MVPContract.View{

        void getBindAccountResult(BindAccountBean result);

        void bindAccountResult();

        /**
         * Receives the upload results, whose values can then be passed to bindAccount as qrcode.
         */
        void uploadImgSucc(List<UploadBean> result);

    }

    interface Presenter extends MVPContract.Presenter<BindAccountContract.View>{
        void getBindAccount(String type);

        void bindAccount(String trueName,String qrcode,String accountType);

        void uploadImg(List<File> file);
    }

}
