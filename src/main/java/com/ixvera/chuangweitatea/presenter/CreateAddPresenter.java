/*
 * Sends address create and edit requests and fetches one address, each through the same chain:
 * repository call, lifecycle binding via getLifecycleProvider, the RxSchedulersHelper.toMain
 * transformer, then an RxProgressDialogObserver built with the inherited context and a true flag.
 * Create and edit both finish in view.createAddResult, while getAdd hands the fetched AddressBean
 * to view.getAddResult. Each method reports to the view only from its success hook.
 */
package com.ixvera.chuangweitatea.presenter;

import android.app.Activity;

import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.contract.CreateAddContract;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.observer.RxProgressDialogObserver;
import com.ixvera.chuangweitatea.respository.observer.RxSchedulersHelper;

public class CreateAddPresenter extends MVPPresenter<CreateAddContract.View>implements CreateAddContract.Presenter{

    public CreateAddPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void createAdd(String name, String phone, String is_default, String address, String district, String city, String province) {
        // The seven values, is_default included as a String, go to the repository in parameter
        // order with no checks, so swapping any two would send the wrong fields without an error.
        repository.createAdd(name,phone,is_default,address,district,city,province)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        // The Object payload is ignored; success alone is the signal to the view.
                        view.createAddResult();
                    }
                });
    }

    /**
     * Differs from createAdd only by the leading id, which selects the address to change; because
     * both methods report through createAddResult, the view cannot tell which request finished.
     */
    @Override
    public void editAdd(String id, String name, String phone, String is_default, String address, String district, String city, String province) {
        repository.editAdd(id,name,phone,is_default,address,district,city,province)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> bean) {
                        view.createAddResult();
                    }
                });
    }

    @Override
    public void getAdd(String id) {
        repository.getSingleAdd(id)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<AddressBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<AddressBean> bean) {
                        view.getAddResult(bean.getData());
                    }
                });
    }
}
