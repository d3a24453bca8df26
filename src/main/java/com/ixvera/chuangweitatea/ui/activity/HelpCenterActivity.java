/*
 * Help screen that shows a service phone number and a list of help entries, both requested through
 * HelpCenterPresenter in initData. The presenter's two callbacks fill the phone text and append
 * entries to the adapter. Tapping the phone row dials the number that was last received.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.HelpAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.HelpBean;
import com.ixvera.chuangweitatea.contract.HelpCenterContract;
import com.ixvera.chuangweitatea.presenter.HelpCenterPresenter;
import com.ixvera.chuangweitatea.utils.Util;

import java.util.List;

public class HelpCenterActivity extends MVPActivity<HelpCenterContract.Presenter> implements HelpCenterContract.View {

    @BindView(R.id.rlyt_phone)
    RelativeLayout rlytPhone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_help)
    RecyclerView rv_help;
    /**
     * Number set by getServiceResult and read by dial. It is null until that callback has run.
     */
    private String no;
    private HelpAdapter myAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.help_center);
    }

    @Override
    protected void initData() {
        // Two independent requests, each answered by its own callback: getServiceResult and
        // getHelpListResult.
        presenter.getService();
        presenter.getHelpList();
    }

    @Override
    protected HelpCenterContract.Presenter initPresenter() {
        return new HelpCenterPresenter(ctx);
    }

    @Override
    protected void initAdapter() {
        rv_help.setLayoutManager(new LinearLayoutManager(ctx));
        myAdapter=new HelpAdapter(ctx);
        rv_help.setAdapter(myAdapter);
    }

    @OnClick(R.id.rlyt_phone)
    public void onViewClick(View view){
        // Only the phone row is routed to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.rlyt_phone:
                dial();
                break;
        }
    }

    private void dial(){
        Util.callPhone(ctx,no);
    }

    @Override
    public void getServiceResult(String no) {
        // The number is stored as well as displayed, because dial reads this field rather than the
        // TextView.
        this.no=no;
        tv_phone.setText(no);
    }

    @Override
    public void getHelpListResult(List<HelpBean> list) {
        // Entries are appended, not replaced, so each call adds to what is already shown.
        myAdapter.appendToList(list);
    }
}
