/*
 * Backs the course-upload view. It uploads picked image files, loads teacher group choices and OSS
 * info, and submits the finished course. UploadImg turns the File list into multipart parts with
 * UploadUtils.getUploadParams and returns UploadBean records to the view. submitCourse sends only
 * strings, so the view must collect the upload results before calling it. Every request is bound
 * to the lifecycle provider, routed through RxSchedulersHelper.toMain, and reaches the view only
 * through the observer's success hook; no state is held between calls.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.OSSBean;
import com.ixvera.chuangweitatea.bean.TeaGroupBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.contract.UploadCourseWareContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UIUtils;
import com.ixvera.chuangweitatea.utils.UploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadCoursePresenter extends MVPPresenter<UploadCourseWareContract.View> implements UploadCourseWareContract.Presenter {

    public UploadCoursePresenter(Activity context) {
        super(context);
    }

    @Override
    public void UploadImg(ArrayList<File> mPhotoFileList) {

        // The parts are built before the Observable exists. So this conversion runs on the calling
        // thread, outside the lifecycle binding and the scheduler change applied below.
        List<MultipartBody.Part> listPart = UploadUtils.getUploadParams(mPhotoFileList);
        repository.uploadImg(listPart)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadBean>> data) {
                        // The returned upload records are passed on for the view to use, for
                        // example as the images string in submitCourse.
                        view.UploadImgSucc(data.getData());
                    }
                });

    }

    @Override
    public void getGroup() {
        // Group choices come from teachChooseGroup, which is a different repository call from the
        // getGroupList used by UploadHWPresenter, and it yields a TeaGroupBean.
        repository.teachChooseGroup()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<TeaGroupBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<TeaGroupBean> data) {
                        view.getGroup(data.getData());
                    }
                });
    }

    @Override
    public void getOssInfo() {
        // The OSSBean is forwarded unchanged; this presenter never reads it itself.
        repository.getOSSInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<OSSBean>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<OSSBean> data) {
                        view.getOssInfo(data.getData());
                    }
                });
    }

    @Override
    public void submitCourse(String clubId, String title, String introduction, String images, String video, String videoImg) {
        // images, video and videoImg are strings, so files must already be uploaded and their
        // results filled in before this call.
        repository.submitCourseWare(clubId, title, introduction, images, video, videoImg)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(this.context, true) {
                    @Override
                    protected void success(ResponseBean<Object> data) {
                        // As on the other submit paths, the message is shown before the view is
                        // told, and the Object body is ignored.
                        UIUtils.showToast(data.getMsg());
                        view.submitSucc();
                    }
                });
    }
}
