/*
 * Lists the user's orders under five status tabs, with pull-to-refresh and paging. It also handles
 * the per-order actions: delete, cancel with a reason, confirm receipt, pay, and open the detail.
 * The starting tab and status key come from the intent. Each resume triggers autoRefresh, whose
 * listener calls initList to reset to the first page of the current type. Load-more appends the
 * next page to the same dataList. Action success callbacks trigger autoRefresh again so the list
 * reloads from its first page. Cancel reasons are fetched on each resume and cached for the cancel
 * dialog.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.OrderAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.OrderListBean;
import com.ixvera.chuangweitatea.bean.TabBean;
import com.ixvera.chuangweitatea.contract.MyOrderContract;
import com.ixvera.chuangweitatea.pop.AlertDialog;
import com.ixvera.chuangweitatea.presenter.MyOrderPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderActivity extends MVPActivity<MyOrderContract.Presenter> implements MyOrderContract.View {

    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;

    @BindView(R.id.order_rv)
    RecyclerView orderRv;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Holds every page loaded for the current type; only initList clears it.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private int page = Constants.PAGE_INIT;
    /**
     * The status key sent with each list request. The intent's "type" extra replaces this default,
     * and getStringExtra returns null when that extra is absent.
     */
    private String type = "all";
    /**
     * Position of the starting tab, read separately from type, so the caller must send a matching
     * pair (for example index 1 with "unpay").
     */
    private int index = 0;
    /**
     * Null until getCancelReasonResult arrives; cancel does nothing while it is null or empty.
     */
    private List<CancelOrderReason> cancelList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected String getActTitle() {
        return "我的订单";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        index = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");

        initFlyTab();

        srl_layout.setOnRefreshListener(new MyOnRefreshListener());
        srl_layout.setOnLoadMoreListener(new MyOnLoadMoreListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires MyOnRefreshListener, so each return to this screen reloads the first
        // page and refreshes the cancel reasons.
        srl_layout.autoRefresh();
        presenter.getCancelReason();
    }

    @Override
    protected void initAdapter() {
        orderRv.setLayoutManager(new LinearLayoutManager(ctx));
        // orderAdapter is null until this runs; initList and getOrderListSucc use it.
        orderRv.setAdapter(orderAdapter = new OrderAdapter(ctx));
        orderAdapter.setOnItemClickListener(new OrderBeanOnItemClickListener());
    }

    private void initFlyTab() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        // The order of these entries defines the tab positions that index refers to: 0 "all", 1
        // "unpay", 2 "unreceive", 3 "finish", 4 "complete".
        tabList.add(new TabBean("all", "全部"));
        tabList.add(new TabBean("unpay", "待付款"));
        tabList.add(new TabBean("unreceive", "待发货"));
        tabList.add(new TabBean("finish", "待收货"));
        tabList.add(new TabBean("complete", "已完成"));

        tlLayout.setTabData(tabList);
        tlLayout.setCurrentTab(index);
        // The listener is attached after setCurrentTab, so the initial selection does not run
        // initList through it; the first load comes from onResume.
        tlLayout.setOnTabSelectListener(new MyOnTabSelectListener(tabList));
    }

    private class MyOnTabSelectListener implements OnTabSelectListener {

        private final ArrayList<CustomTabEntity> tabList;

        public MyOnTabSelectListener(ArrayList<CustomTabEntity> tabList) {
            this.tabList = tabList;
        }

        @Override
        public void onTabSelect(int position) {
            // The cast holds because every entry added in initFlyTab is a TabBean.
            type = ((TabBean) tabList.get(position)).getTabKey();
            initList();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    @Override
    protected MyOrderContract.Presenter initPresenter() {
        return new MyOrderPresenter(ctx);
    }

    private class MyOnRefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            initList();
        }
    }

    private class MyOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is advanced before the request, so the response is stored as that page. For
            // example, after pages 1 and 2 the next load requests page 3 with the same type.
            page++;
            presenter.getOrderList(page, type);
        }
    }

    @Override
    public void getOrderListSucc(List<OrderListBean> result) {
        // Both states are finished because this callback serves refresh and load-more alike.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();

        if (!Util.isEmpty(result)) {
            dataList.addAll(result);
        } else {
            // An empty first page means the type has no orders, so the empty view is shown. An
            // empty later page, such as page 3, only marks the end of paging.
            if (page == Constants.PAGE_INIT) {
                orderAdapter.showEmptyView(true);
            } else {
                srl_layout.setNoMoreData(true);
            }
        }

        orderAdapter.refreshList(dataList);
    }

    @Override
    public void getOrderTake(String result) {
        srl_layout.autoRefresh();
        ToastUtils.show(ctx, "确定收货成功");
    }

    private class OrderBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<OrderListBean> {

        @Override
        public void onItemClick(View itemView, int position, OrderListBean model) {
            // One click listener covers the whole row. The clicked view's id picks the area. Each
            // button's current text picks the action, because one button shows different labels
            // for different order states.
            if (itemView.getId() == R.id.tv_order_item_cancel_order) {
                //取消订单 删除订单
                String text = ((TextView) itemView).getText().toString().trim();
                if ("删除订单".equals(text)) {
                    new AlertDialog(ctx).builder()
                            .setGone()
                            .setTitle("温馨提示")
                            .setMsg("确定要删除此订单吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.getOrderDel(model.getOrder_sn());
                                }
                            }).show();
                } else if ("取消订单".equals(text)) {
                    cancel(model.getOrder_sn());
                }
            } else if (itemView.getId() == R.id.tv_order_item_pay) {
                //去付款 确认收货
                String text = ((TextView) itemView).getText().toString().trim();
                if ("确认收货".equals(text)) {
                    new AlertDialog(ctx).builder()
                            .setGone()
                            .setTitle("温馨提示")
                            .setMsg("确认要收货吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.getOrderTake(model.getOrder_sn());
                                }
                            }).show();
                } else if ("去付款".equals(text)) {
                    Bundle bundle = new Bundle();
                    // The amount comes from the first goods entry only, so this branch needs at
                    // least one goods item in the order.
                    bundle.putString("money", model.getGoods().get(0).getGoods_money()+"");
                    bundle.putString("no", model.getOrder_sn());
                    bundle.putString("from","订单");
                    OpenActivity.openAct(ctx, PayOrderActivity.class, bundle);
                }
            } else {
                // Any click outside the two buttons opens the order detail for this order number.
                Bundle bundle = new Bundle();
                bundle.putString("no", model.getOrder_sn());
                OpenActivity.openAct(ctx, OrderDetailActivity.class, bundle);
            }
        }

        @Override
        public void onItemLongClick(View itemView, int position, OrderListBean model) {

        }
    }

    /**
     * Shared by tab switches and pull-to-refresh. It resets paging and empties the accumulated
     * rows before requesting the first page of the current type.
     */
    private void initList(){
        page = Constants.PAGE_INIT;
        dataList.clear();
        orderAdapter.notifyDataSetChanged();

        //刷新列表
        presenter.getOrderList(page, type);
    }

    @Override
    public void getOrderDel(String result) {
        // Reloads from the first page so the deleted order disappears from the list.
        srl_layout.autoRefresh();
        ToastUtils.show(ctx,"删除成功");
    }

    @Override
    public void cancelOrderSucc() {
        srl_layout.autoRefresh();
        ToastUtils.show(ctx,"取消成功");
    }

    @Override
    public void getCancelReasonResult(List<CancelOrderReason> cancelList) {
        this.cancelList = cancelList;
    }

    private void cancel(String order_sn) {
        // Without loaded reasons the dialog is not shown and the cancel tap is ignored.
        if (Util.isEmpty(cancelList)) {
            return;
        }

        DialogUtils.showCancelOrderDialog(ctx,cancelList, new DialogUtils.OnCancelDialogListener(){

            @Override
            public void onItemClick(String reason) {
                // The reason chosen in the dialog is sent with the order number. Success arrives
                // in cancelOrderSucc, which reloads the list.
                presenter.cancelOrder(order_sn,reason);
            }
        });
    }
}
