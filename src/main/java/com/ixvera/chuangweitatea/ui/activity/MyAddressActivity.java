package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.AddressAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.contract.AddListContract;
import com.ixvera.chuangweitatea.presenter.AddListPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;

import java.util.List;

/**
 * 我的地址: lists the addresses, adds, edits, deletes and sets the default one. Opened from
 * ConfirmOrderActivity with "from" = 1, a tapped address is returned there as "bean".
 */
public class MyAddressActivity extends MVPActivity<AddListContract.Presenter> implements AddListContract.View {

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private AddressAdapter addressAdapter;
    /**
     * 1 when picking an address for an order.
     */
    private int from;

    @Override
    protected String getActTitle() {
        return "我的地址";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected AddListContract.Presenter initPresenter() {
        return new AddListPresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        rvAddress.setLayoutManager(new LinearLayoutManager(ctx));
        addressAdapter = new AddressAdapter(ctx);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new AddressOnItemClickListener());
        addressAdapter.setOnCheckChangeListener(new MyOnCheckChangeListener());
    }

    @Override
    protected void initData() {
        // Defaults to 0, so an opener that puts no "from" gets the plain list, where tapping a row
        // does nothing.
        from = getIntent().getIntExtra("from", 0);
    }

    /**
     * Reloads each time the page shows, so an address added or edited is listed on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, because initData does not request the list.
        presenter.getAddList();
    }

    @OnClick(R.id.tv_add)
    public void setClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", Constants.CREATE_ADD);
        OpenActivity.openAct(ctx, CreateOrEditAddressActivity.class, bundle);
    }

    @Override
    public void getAddListResult(List<AddressBean> result) {
        if (Util.isEmpty(result)) {
            addressAdapter.showEmptyView(true);
        }
        addressAdapter.refreshList(result);
    }

    @Override
    public void delSucc() {
        // After a delete or a default change the whole list is fetched again rather than patched.
        // That way the default flags on the other rows follow the server.
        presenter.getAddList();
    }

    @Override
    public void setDefaultSucc() {
        presenter.getAddList();
    }

    @Override
    public void cancelDefaultSucc() {
        presenter.getAddList();
    }

    /**
     * The adapter reports the edit and delete texts through the item listener too, so the clicked
     * view tells them apart from a tap on the row.
     */
    private class AddressOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<AddressBean> {
        @Override
        public void onItemClick(View view, int position, AddressBean bean) {
            switch (view.getId()) {
                case R.id.edit_address_tv:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", Constants.MODIFY_ADD);
                    // The edit screen is sent the address id under the key "content", with type
                    // MODIFY_ADD.
                    bundle.putString("content", bean.getAddress_id());
                    OpenActivity.openAct(ctx, CreateOrEditAddressActivity.class, bundle);
                    break;
                case R.id.del_address_tv:
                    presenter.delAdd(bean.getAddress_id());
                    break;
                default:
                    // 确认订单选择地址
                    if (from == 1) {
                        Intent intent = new Intent();
                        // The putExtra overload taking a bean only compiles if AddressBean is
                        // Serializable or Parcelable. The caller gets it under "bean" with
                        // RESULT_OK.
                        intent.putExtra("bean", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int position, AddressBean bean) {

        }
    }

    /**
     * isDefault is the value before the tap: a default address is cancelled, any other becomes the
     * default.
     */
    private class MyOnCheckChangeListener implements AddressAdapter.OnCheckChangeListener {
        @Override
        public void check(int position, AddressBean bean, int isDefault) {
            if (isDefault == 1) {
                presenter.cancelDefault(bean.getAddress_id());
            } else {
                presenter.setDefault(bean.getAddress_id());
            }
        }
    }
}
