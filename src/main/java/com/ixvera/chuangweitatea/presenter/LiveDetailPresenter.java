/*
 * Feeds a live-session detail screen with four independent requests: the session details, its
 * message history and its audience list, each keyed by liveId, plus the gift list, which takes no
 * argument. Each call follows the inherited pattern of lifecycle binding,
 * RxSchedulersHelper.toMain() and an RxProgressDialogObserver, and its success hook passes the
 * payload to a matching view callback. The calls share no state and require no order, so the view
 * may fire them in any sequence, and responses can arrive in any order.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.GiftBean;
import com.ixvera.chuangweitatea.bean.LiveDetailBean;
import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;
import com.ixvera.chuangweitatea.contract.LiveDetailContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

import java.util.List;

public class LiveDetailPresenter extends MVPPresenter<LiveDetailContract.View> implements LiveDetailContract.Presenter {

    public LiveDetailPresenter(Activity context) {
        super(context);
    }

    @Override
    public void getLvDetail(String liveId) {
        repository.getLVDetail(liveId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LiveDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LiveDetailBean> data) {
                        view.getLvDetailSucc(data.getData());
                    }
                });
    }

    /**
     * History messages come back as SocketResponseBodyBean items, the same type getAudience
     * receives, so the view gets both through one model class.
     */
    @Override
    public void getHisMsg(String liveId) {
        repository.getLVHisMsg(liveId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SocketResponseBodyBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SocketResponseBodyBean>> data) {
                        view.getHisMsgResult(data.getData());
                    }
                });
    }

    @Override
    public void getGiftList() {
        // The gift list is requested without any session id, unlike the other three calls here.
        repository.getGiftList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<GiftBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<GiftBean>> data) {
                        view.getGiftListSucc(data.getData());
                    }
                });
    }

    /**
     * The method name differs from the repository call: it requests getHisAudienceList and hands
     * the list to the view's getAudienceList.
     */
    @Override
    public void getAudience(String liveId) {
        repository.getHisAudienceList(liveId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<SocketResponseBodyBean>>>(context, true) {
                    @Override
                    protected void success(ResponseBean<List<SocketResponseBodyBean>> data) {
                        view.getAudienceList(data.getData());
                    }
                });
    }

}
