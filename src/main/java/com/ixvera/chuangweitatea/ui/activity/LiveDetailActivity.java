/*
 * Runs a live room screen: it plays the stream and shows the host, chat history and audience
 * loaded through the presenter, and it keeps the gift list for the gift dialog. It also keeps a
 * WebSocket chat connection that joins the room when it opens. Socket callbacks arrive off the
 * main thread and are posted to a main-looper handler before any view is touched. Each message
 * goes into the chat list and may also change the avatar row, play a gift animation or update the
 * viewer count. A closed socket is reopened after three seconds until onDestroy sets isDestroy.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.TCChatMsgListAdapter;
import com.ixvera.chuangweitatea.adapter.TCUserAvatarListAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.GiftBean;
import com.ixvera.chuangweitatea.bean.LiveDetailBean;
import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;
import com.ixvera.chuangweitatea.contract.LiveDetailContract;
import com.ixvera.chuangweitatea.presenter.LiveDetailPresenter;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.DialogUtils;
import com.ixvera.chuangweitatea.utils.JWebSocketClient;
import com.ixvera.chuangweitatea.utils.OpenActivity;
import com.ixvera.chuangweitatea.utils.PlayEnterRoomMsg;
import com.ixvera.chuangweitatea.utils.SendMessageUtils;
import com.ixvera.chuangweitatea.utils.TCInputTextMsgDialog;
import com.ixvera.chuangweitatea.utils.Util;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class LiveDetailActivity extends MVPActivity<LiveDetailContract.Presenter> implements LiveDetailContract.View, TCInputTextMsgDialog.OnTextSendListener {

    @BindView(R.id.anchor_iv_head_icon)
    CircleImageView anchorIvHeadIcon;
    @BindView(R.id.anchor_tv_nick_name)
    TextView anchorTvNickName;
    @BindView(R.id.anchor_rv_avatar)
    RecyclerView anchorRvSAvatar;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.anchor_tv_member_counts)
    TextView anchorTvMemberCounts;
    @BindView(R.id.video_view)
    SuperPlayerView videoView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.im_msg_listview)
    ListView msgListView;
    @BindView(R.id.fl_tips)
    FrameLayout fl_tips;
    @BindView(R.id.tv_enter_tips)
    TextView tv_enter_tips;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Chat history followed by live messages; updateMsgList trims it once it passes 1000 entries.
     */
    private List<SocketResponseBodyBean> msgList = new ArrayList<>();
    /**
     * Filled by getGiftListSucc; the gift dialog shows whatever has arrived by the time the button
     * is pressed.
     */
    private List<GiftBean> giftList = new ArrayList<>();
    private String id;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private TCChatMsgListAdapter msgListAdapter;
    private static final String TAG = LiveDetailActivity.class.getName();
    private TCInputTextMsgDialog mInputTextMsgDialog;
    /**
     * chat() replaces this with a new client on every call; the callbacks and senders read the
     * field, so they act on the latest client.
     */
    private JWebSocketClient jWebSocketClient;
    /**
     * Main-looper handler that moves socket callbacks onto the UI thread and schedules reconnects.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onDestroy so that onClose stops starting new connections and a late open leaves.
     */
    private volatile boolean isDestroy = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_live;
    }

    @Override
    protected void initData() {
        // Room id passed by the list screen; every presenter call and every socket message uses
        // it.
        id = getIntent().getStringExtra("id");

        // Starting viewer count from the list screen; parseType overwrites it once socket messages
        // arrive.
        anchorTvMemberCounts.setText(getIntent().getStringExtra("content") + "（观看人数）");

        presenter.getLvDetail(id);

        presenter.getHisMsg(id);

        presenter.getGiftList();

        presenter.getAudience(id);

        view.setOnClickListener(new MyOnClickListener());

        // chat() connects in the socket's own thread, so the main thread does not wait for it.
        chat();

    }

    @Override
    protected String getActTitle() {
        return "";
    }

    @Override
    protected void initView() {
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        checkPermission();

        initVideoView();
    }

    private void initVideoView() {
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        iniVideoConfig();

    }

    private void iniVideoConfig() {
        // These settings go on the player's shared global instance, not on this one view.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和大小
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        // The float window starts at the screen origin with the full screen size.
        rect.width = ScreenUtils.getScreenWidth(ctx);
        rect.height = ScreenUtils.getScreenHeight(ctx);
        prefs.floatViewRect = rect;
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;

    }

    @Override
    protected LiveDetailContract.Presenter initPresenter() {
        return new LiveDetailPresenter(ctx);
    }

    @Override
    public void getLvDetailSucc(LiveDetailBean data) {
        if (data == null) {
            return;
        }
        // Playback starts before the header is filled; when the url is empty only a toast is
        // shown.
        playUrl(data);
        initUI(data);
    }

    @Override
    public void getHisMsgResult(List<SocketResponseBodyBean> data) {
        msgList.addAll(data);
        msgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGiftListSucc(List<GiftBean> data) {
        giftList.addAll(data);
    }

    @Override
    public void getAudienceList(List<SocketResponseBodyBean> data) {
        if (Util.isEmpty(data)) {
            return;
        }
        for (SocketResponseBodyBean bean : data) {
            // The audience is loaded once here; later join and leave messages add or remove
            // avatars in parseType.
            mAvatarListAdapter.addItem(bean);
        }
    }

    @Override
    protected void initAdapter() {
        msgListAdapter = new TCChatMsgListAdapter(ctx, msgListView, msgList);
        msgListView.setAdapter(msgListAdapter);

        initHeadImg();

    }

    private void initHeadImg() {
        anchorRvSAvatar.setVisibility(View.VISIBLE);
        anchorRvSAvatar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, id);
        anchorRvSAvatar.setAdapter(mAvatarListAdapter);
        anchorRvSAvatar.addItemDecoration(new MyItemDecoration());

    }

    private void initUI(LiveDetailBean data) {
        ImageUtils.getPic(data.getHead_img(), anchorIvHeadIcon, ctx);
        anchorTvNickName.setText(data.getUser_name());
    }

    private void playUrl(LiveDetailBean data) {
        if (!StringUtils.isEmpty(data.getUrl())) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = data.getUrl();
            videoView.playWithModel(model);
        } else {
            toast("获取地址出错");
        }
    }

    private void checkPermission() {
        // Runtime checks exist only from API 23. Only permissions not yet granted are requested,
        // under request code 100, and nothing is requested when all are held.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                mPermissionList.add(Manifest.permission.CAMERA);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (mPermissionList.size() != 0)
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), 100);
        }
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0)
            return;
        try {
            // The limit counts UTF-8 bytes, not characters: 53 Chinese characters at three bytes
            // each make 159 bytes and pass, while 54 make 162 and are refused.
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // When the socket is not open, the text is dropped without notice.
        if (null != jWebSocketClient && jWebSocketClient.isOpen()) {
            jWebSocketClient.send(SendMessageUtils.toSendGroupMsg(ctx, id, msg));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resume and mode 2 are requested only when the player reports state 1; in other states
        // the player stays as onPause left it.
        if (videoView.getPlayState() == 1) {
            Log.i(TAG, "onResume state :" + videoView.getPlayState());
            videoView.onResume();
            videoView.requestPlayMode(2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
        videoView.resetPlayer();

        isDestroy = true;
        // Only an open connection is told to leave and then closed; a connection still opening is
        // closed by the isDestroy check in open instead.
        if (null != jWebSocketClient && jWebSocketClient.isOpen()) {
            jWebSocketClient.send(SendMessageUtils.toLeaveGroup(ctx, id));
            jWebSocketClient.close();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_gift, R.id.btn_share, R.id.btn_sign_up, R.id.tv_input})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_gift:
                DialogUtils.showGift(ctx, giftList, new MyOnGiftDialogListener());
                break;
            case R.id.btn_share:
                DialogUtils.showShare(ctx, new MyOnShareDialogClickListener());
                break;
            case R.id.btn_sign_up:
                OpenActivity.openAct(ctx, SignInActivity.class);
                break;
            case R.id.tv_input:
                showInputDialog();
                break;
        }
    }

    private void showInputDialog() {
        // Stretches the input dialog to the full display width and opens it with the keyboard
        // showing.
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    private void chat() {
        try {
            // Each call builds a fresh client; a failure here, such as a bad URI, is only logged
            // and schedules no reconnect.
            jWebSocketClient = new JWebSocketClient(URI.create(Constants.CHAT_URL));
            jWebSocketClient.setCallback(new JWebSocketClient.MsgCallback() {
                @Override
                public void open() {
                    // A connection that opens after the screen is gone leaves without joining.
                    if (isDestroy) {
                        jWebSocketClient.close();
                        return;
                    }
                    // The join is sent from the open callback, so it happens once for each
                    // connection, reconnects included.
                    jWebSocketClient.sendMsg(SendMessageUtils.toJoinGroup(ctx, id));
                }

                @Override
                public void callback(SocketResponseBodyBean data) {
                    dispose(data);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {

                    // Reconnects after a pause, on the main thread, for as long as the screen is
                    // alive.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is checked when the delay ends, so a screen destroyed
                            // during those three seconds starts no new connection.
                            if (!isDestroy) {
                                chat();
                            }
                        }
                    }, 3000);

                }
            });//设置回调

            if (!jWebSocketClient.isOpen()) {
                jWebSocketClient.connect();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispose(SocketResponseBodyBean data) {
        // The callback runs on the socket's thread; posting hands parseType to the main thread,
        // where adapters and views may be touched.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                parseType(data);
            }
        });


    }

    private void parseType(SocketResponseBodyBean data) {
        // Heartbeats are skipped entirely: they reach neither the chat list nor the viewer count.
        if ("ping".equals(data.getType())) {
            return;
        }
        // Every other type, joins, leaves and gifts included, also appears as a chat line.
        updateMsgList(data);

        if ("join_group".equals(data.getType())) {
            mAvatarListAdapter.addItem(data);
        } else if ("leave_group".equals(data.getType())) {
            // Leaves are matched by user id, while a join adds the whole message as the avatar
            // item.
            mAvatarListAdapter.removeItem(data.getUser_id());
        } else if ("send_gift".equals(data.getType())) {

            PlayEnterRoomMsg.playEnter(ctx, fl_tips, tv_enter_tips, iv_gift, tv_num, data);

        }

        // Every non-heartbeat message resets the count label; one without a group number blanks it
        // rather than keeping the old value.
        if (TextUtils.isEmpty(data.getGroupNo())) {
            anchorTvMemberCounts.setText("");
        } else {
            anchorTvMemberCounts.setText(data.getGroupNo() + "（观看人数）");
        }

    }


    private void updateMsgList(SocketResponseBodyBean msg) {
        // This posts again even though parseType already runs on the main thread, so the chat line
        // is added only after the current avatar and count updates finish.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Trimming starts only above 1000 and cuts down to 900, so it runs about once per
                // hundred messages. At 1001 entries the 101 oldest are dropped, and adding the new
                // one leaves 901.
                if (msgList.size() > 1000) {
                    while (msgList.size() > 900) {
                        msgList.remove(0);
                    }
                }
                msgList.add(msg);
                msgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 点击事件
     */
    private static class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A negative right offset pulls the next avatar 13dp over this one, so the avatars in
            // the row overlap.
            outRect.right = -ScreenUtils.dip2px(ctx, 13);
        }
    }

    private class MyOnSuperPlayerViewCallback implements SuperPlayerView.OnSuperPlayerViewCallback {
        @Override
        public void onStartFullScreenPlay() {

        }

        @Override
        public void onStopFullScreenPlay() {

        }

        @Override
        public void onClickFloatCloseBtn() {

        }

        @Override
        public void onClickSmallReturnBtn() {

        }

        @Override
        public void onStartFloatWindowPlay() {

        }
    }

    private static class MyOnShareDialogClickListener implements DialogUtils.OnShareDialogClickListener {
        @Override
        public void onConfirm(int position) {

        }
    }

    private class MyOnGiftDialogListener implements DialogUtils.OnGiftDialogListener {

        @Override
        public void onGiftClick(String id, String thumb) {

            // The gift id parameter shadows the room id field, so the room is read through
            // LiveDetailActivity.this.id.
            if (null != jWebSocketClient && jWebSocketClient.isOpen()) {
                jWebSocketClient.send(SendMessageUtils.toSendGiftMsg(ctx, LiveDetailActivity.this.id, id, thumb));
            }

        }
    }
}
