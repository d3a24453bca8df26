/*
 * Supplies the live listing screen with its category list and with pages of live sessions filtered
 * by category and live status. Each is one repository request, and results are forwarded through
 * the inherited lifecycle-bound, progress-dialog subscription pattern.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.LiveClassesBean;
import com.ixvera.chuangweitatea.bean.LiveListBean;
import com.ixvera.chuangweitatea.contract.LiveContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class LivePresenter extends MVPPresenter<LiveContract.View> implements LiveContract.Presenter {

    public LivePresenter(Activity context) {
        super(context);
    }

    /**
     * Takes no parameters. The result is a list of LiveClassesBean delivered to geClassesSucc.
     */
    @Override
    public void geClasses() {
        repository.getLvClasses()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<LiveClassesBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<LiveClassesBean>> data) {
                        view.geClassesSucc(data.getData());
                    }
                });
    }

    /**
     * cateId is a String while page and isLive are ints. All three are passed through unchanged,
     * with no range or null checks.
     */
    @Override
    public void getLvList(int page,String cateId,int isLive) {
        repository.getLvList(page, cateId, isLive)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<LiveListBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<LiveListBean>> data) {
                        view.getLvList(data.getData());
                    }
                });
    }

}
