/*
 * Binds a payout account for the user. uploadImg sends image files and returns the stored results,
 * getBindAccount loads the account already bound for a type, and bindAccount submits a name,
 * qrcode and account type. Each request is bound to the screen's lifecycle and reports to the view
 * only on success.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.BindAccountBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.contract.BindAccountContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class BindAccountPresenter extends MVPPresenter<BindAccountContract.View> implements BindAccountContract.Presenter {

    public BindAccountPresenter(Activity context) {
        super(context);
    }

    @Override
    public void bindAccount(String trueName, String qrcode, String accountType) {
        // The fourth argument is always the fixed string "1", so callers cannot choose it.
        repository.bindAccount(trueName, qrcode, accountType, "1")
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The bind response body is ignored, and the view gets only a signal; to
                        // see the stored values it has to call getBindAccount.
                        view.bindAccountResult();
                    }
                });
    }

    @Override
    public void getBindAccount(String type) {
        repository.getBindAccount(type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<BindAccountBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<BindAccountBean> bean) {
                        // The bound account for the requested type is passed through unchanged.
                        view.getBindAccountResult(bean.getData());
                    }
                });
    }

    @Override
    public void uploadImg(List<File> imgPath) {
        // The conversion to multipart parts runs right away on the calling thread, before the
        // request is subscribed.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(imgPath);
        repository.uploadImg(parts).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadBean>> listResponseBean) {
                        // The view receives the server's upload results, for example the stored
                        // image to pass later as the qrcode argument of bindAccount.
                        view.uploadImgSucc(listResponseBean.getData());
                    }
                });
    }
}
