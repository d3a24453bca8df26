/*
 * Supports uploading homework: it loads the group list, uploads image files as multipart parts and
 * submits the homework record. Image files go through UploadUtils.getUploadParams and
 * repository.uploadImg, and the returned UploadBean list goes back to the view. The view must fold
 * that list into the homework string it passes to submitHW. Each request is bound to the lifecycle
 * provider, routed through RxSchedulersHelper.toMain and answered only on success, and no state is
 * kept here.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.GroupListBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.contract.UploadHWContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;
import com.ixvera.chuangweitatea.utils.UploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadHWPresenter extends MVPPresenter<UploadHWContract.View> implements UploadHWContract.Presenter {

    public UploadHWPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getGroup() {
        // Unlike teachChooseGroup in UploadCoursePresenter, this repository call yields a
        // GroupListBean.
        repository.getGroupList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupListBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<GroupListBean> data) {
                        view.getGroupList(data.getData());
                    }
                });
    }

    @Override
    public void UploadImg(ArrayList<File> mPhotoFileList) {
        // The conversion to parts runs directly on the calling thread before the request chain is
        // built, so it is outside the lifecycle binding.
        List<MultipartBody.Part> listPart = UploadUtils.getUploadParams(mPhotoFileList);
        repository.uploadImg(listPart)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadBean>> data) {
                        view.UploadImgSucc(data.getData());
                    }
                });
    }

    @Override
    public void submitHW(String homeworkName, String realName, String homework, String clubId) {
        // homework is a string, so uploads must finish first and their results go into it.
        repository.uploadHW(homeworkName, realName, homework, clubId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // The server message is shown before submitHWSucc, and the Object body is
                        // never read.
                        UIUtils.showToast(data.getMsg());
                        view.submitHWSucc();
                    }
                });
    }
}
