/*
 * Shows a message summary screen with one row for order messages and one for system messages, and
 * opens the matching list screen when a row is tapped. Each time the screen resumes it asks the
 * presenter for the summary. The presenter answers through getMsgResult, which fills both rows
 * from the MsgBean. The view fields are injected by MessageActivity_ViewBinding through
 * ButterKnife.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.MsgBean;
import com.ixvera.chuangweitatea.contract.MessageContract;
import com.ixvera.chuangweitatea.presenter.MsgPresenter;
import com.ixvera.commoncore.utils.ImageUtils;

public class MessageActivity extends MVPActivity<MessageContract.Presenter> implements MessageContract.View {

    @BindView(R.id.iv_order)
    ImageView iv_order;//订单消息图片
    @BindView(R.id.tv_order_title)
    TextView tv_order_title;//订单名称
    @BindView(R.id.tv_ordercontent)
    TextView tv_order_content;//订单内容
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;//订单消息时间
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//订单消息未读红点

    @BindView(R.id.iv_sys)
    ImageView iv_sys;
    @BindView(R.id.tv_sys_title)
    TextView tv_sys_title;
    @BindView(R.id.tv_sys_content)
    TextView tv_sys_content;
    @BindView(R.id.tv_sys_time)
    TextView tv_sys_time;
    /**
     * Unread marker for the system row; setSys hides it when is_read equals 1.
     */
    @BindView(R.id.tv_sys_num)
    TextView tv_sys_num;
    @BindView(R.id.rllt_order)
    RelativeLayout rllt_order;
    @BindView(R.id.rllt_msg)
    RelativeLayout rllt_msg;


    @Override
    protected void initData() {

    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.msg_txt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here instead of in initData re-requests the rows whenever the screen comes
        // back to the foreground, for example after returning from either list screen.
        presenter.getMsg();
    }

    @OnClick({R.id.rllt_order, R.id.rllt_msg})
    public void setViewClick(View view) {
        Intent intent = null;
        // Both rows share this handler and the view id picks the target screen; any other id falls
        // through and starts nothing.
        switch (view.getId()) {
            case R.id.rllt_order://进入订单消息
                intent = new Intent(ctx, MsgOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.rllt_msg://进入系统消息
                intent = new Intent(ctx, MsgSysActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected MessageContract.Presenter initPresenter() {
        return new MsgPresenter(ctx);
    }

    @Override
    public void getMsgResult(MsgBean result) {
        // Expects a non-null result whose system and order parts are both set; the system row is
        // filled before the order row.
        setSys(result.getSys_msg());
        setOrder(result.getOrder_msg());
    }

    /**
     * 设置订单消息信息
     */
    private void setOrder(MsgBean.OrderMsgBean orderMsg) {

        // Loads the cover into iv_order, passing R.mipmap.msg_order_ as the default resource.
        ImageUtils.getPic(orderMsg.getCover(), iv_order, ctx, R.mipmap.msg_order_);
        tv_order_time.setText(orderMsg.getCreate_time());
        tv_order_content.setText(orderMsg.getTitle());
        // An is_read of 1 hides the unread dot; any other value, for example 0, shows it.
        tv_order_num.setVisibility(orderMsg.getIs_read() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置系统消息
     */
    private void setSys(MsgBean.SysMsgBean sysMsg) {

        // Same steps as setOrder, with R.mipmap.msg_sys as the default resource for the system
        // row.
        ImageUtils.getPic(sysMsg.getCover(), iv_sys, ctx, R.mipmap.msg_sys);
        tv_sys_time.setText(sysMsg.getCreate_time());
        tv_sys_content.setText(sysMsg.getTitle());
        tv_sys_num.setVisibility(sysMsg.getIs_read() == 1 ? View.GONE : View.VISIBLE);
    }
}
