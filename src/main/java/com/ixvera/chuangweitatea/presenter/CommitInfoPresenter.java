/*
 * Backs a profile form. It loads the current user info, the grade, school and group choices and
 * the system header images, uploads a head image, and submits all fields through changeUserInfo.
 * Each call is a separate lifecycle-bound request that touches the view only on success, so the
 * loads do not depend on one another. submit passes its fields by position, so their order must
 * match the repository's.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.GradeBean;
import com.ixvera.chuangweitatea.bean.GroupBean;
import com.ixvera.chuangweitatea.bean.SchoolBean;
import com.ixvera.chuangweitatea.bean.SysHeaderBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.contract.CommitInfoContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;
import com.ixvera.chuangweitatea.utils.UploadUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class CommitInfoPresenter extends MVPPresenter<CommitInfoContract.View> implements CommitInfoContract.Presenter {

    public CommitInfoPresenter(Activity context) {
        super(context);
    }

    @Override
    public void submit(String headImg, String userName, String birthday, String address, String schoolName, String schoolId, String gradeName, String gradeId, String prize, String label, String tags) {
        // The eleven arguments are forwarded in the same order as the parameters, all as strings;
        // swapping two of them would send one value under another field without a compile error.
        repository.changeUserInfo(headImg, userName, birthday, address, schoolName, schoolId, gradeName, gradeId, prize, label, tags)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The response body is discarded; the view gets only a success signal.
                        view.submitSucc();
                    }
                });

    }

    @Override
    public void UploadImg(List<File> imgPath) {
        // The image files are converted to multipart parts first. The data the view gets back on
        // success can then be used as headImg in submit.
        List<MultipartBody.Part> parts = UploadUtils.getUploadParams(imgPath);
        // This is the same repository upload that BindAccountPresenter uses; only the view
        // callback differs.
        repository.uploadImg(parts).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<UploadBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<UploadBean>> bean) {
                        view.UploadImgSucc(bean.getData());
                    }
                });
    }

    @Override
    public void getGrade() {
        repository.getGrade().compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GradeBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GradeBean> bean) {
                        // getData() must be non-null here, since getList() is called on it
                        // directly; only the inner list reaches the view.
                        view.getGradeSucc(bean.getData().getList());
                    }
                });
    }

    @Override
    public void getSchool() {
        repository.getSchool().compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<SchoolBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<SchoolBean> bean) {
                        // Like grades, the school list is taken out of SchoolBean before it
                        // reaches the view.
                        view.getSchool(bean.getData().getList());
                    }
                });
    }

    @Override
    public void getGroup() {
        repository.getGroup().compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<GroupBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<GroupBean> bean) {
                        // Group results are unwrapped the same way.
                        view.getGroup(bean.getData().getList());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        repository.getUserInfo().compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfo>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfo> bean) {
                        // The full UserInfo object is handed over unchanged, unlike the three
                        // choice lists above.
                        view.getUserInfoSucc(bean.getData());
                    }
                });
    }

    @Override
    public void getSystemHeader() {
        repository.getSysHeader().compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SysHeaderBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SysHeaderBean>> bean) {
                        // The system header data already comes as a plain list and is passed on
                        // without unwrapping.
                        view.getSysHeaderSucc(bean.getData());
                    }
                });
    }
}
