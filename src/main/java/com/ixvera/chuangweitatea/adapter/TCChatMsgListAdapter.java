/*
 * Feeds a ListView of chat messages built from socket response beans, and sizes and scrolls that
 * list as messages arrive. getView shows the three event types join_group, leave_group and
 * send_gift as amber text with no avatar, and every other message as white "nickname: content"
 * text beside an avatar. The adapter reads the caller's list object directly, so items the caller
 * adds show up after notifyDataSetChanged. Each notifyDataSetChanged resizes the ListView to fit
 * its newest rows and, unless the user is scrolling, schedules a jump to the last row three
 * seconds later. The constructor registers the adapter as the ListView's scroll listener, and that
 * listener's state decides whether the jump is scheduled or dropped. A public method can also fade
 * a row view out over eight seconds.
 */
package com.ixvera.chuangweitatea.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;
import com.ixvera.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TCChatMsgListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    private static String TAG = TCChatMsgListAdapter.class.getSimpleName();
    /**
     * Length in milliseconds of the full fade-out that playDisappearAnimator starts.
     */
    private static final int ANIMATORDURING = 8000;
    /**
     * Delay in milliseconds between a data change and the jump to the last row.
     */
    private static final long SCROLL_MILLSEC = 3000L;
    /**
     * The what code of the handler message that performs that jump.
     */
    private static final int SCROLL_WH = 1000;
    /**
     * redrawListViewHeight measures at most this many of the newest rows.
     */
    private static final int ITEM_COUNT = 7;
    private static final int MAXITEMCOUNT = 50;
    private static final int MAXANIMATORCOUNT = 8;
    private Context mContext;
    private ArrayList<SocketResponseBodyBean> mArray = new ArrayList<>();
    private List<SocketResponseBodyBean> mList;
    private LinkedList<AnimatorSet> mAnimatorSetList;
    private LinkedList<AnimatorInfo> mAnimatorInfoList;

    private ListView mListView;
    /**
     * Used both as the pixel cap on the summed row heights and as the AT_MOST width used when
     * measuring each row.
     */
    private static final int MAXLISTVIEWHEIGHT = 450;
    /**
     * Nothing resets this height once it is set, so after it reaches 450 the list keeps that size
     * and is never measured again.
     */
    private int mTotalHeight;

    /**
     * True from the start of a touch drag or fling until the list goes idle.
     */
    private boolean mScrolling = false;

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, so the
     * adapter must be built on a thread that has one, normally the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCROLL_WH: {
                    mListView.setSelection(mListView.getCount() - 1);
                }
            }
        }
    };

    /**
     * The ListView holds a single scroll listener, so this call replaces any listener set on it
     * before.
     */
    public TCChatMsgListAdapter(Context context, ListView listView, List<SocketResponseBodyBean> list) {
        mContext = context;
        mListView = listView;
        mList = list;
        mAnimatorSetList = new LinkedList<>();
        mAnimatorInfoList = new LinkedList<>();
        mListView.setOnScrollListener(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On a recycled row the holder comes back from tag_first, which leaves tag_second free for
        // the row's AnimatorSet.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_msg_item, null);
            holder.sendContext = convertView.findViewById(R.id.sendcontext);
            holder.iv_msg = convertView.findViewById(R.id.iv_msg);

            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        SocketResponseBodyBean msg = mList.get(position);
        // banner_default is the placeholder image for the avatar.
        ImageUtils.getPic(msg.getAvatar(), holder.iv_msg, mContext, R.mipmap.banner_default);
        if ("join_group".equals(msg.getType())
                || "leave_group".equals(msg.getType())
                || "send_gift".equals(msg.getType())
        ) {
            holder.sendContext.setTextColor(Color.parseColor("#FFBF00"));

        } else {
            holder.sendContext.setTextColor(Color.parseColor("#FFFFFF"));
        }
        SpannableString text;
        // For example, nickname "sam" with content "hello" gives "sam: hello", while a send_gift
        // event shows only its content.
        if ("join_group".equals(msg.getType())
                || "leave_group".equals(msg.getType())
                || "send_gift".equals(msg.getType())
        ) {
            holder.iv_msg.setVisibility(View.GONE);
            text = new SpannableString(msg.getContent());
        } else {
            holder.iv_msg.setVisibility(View.VISIBLE);
            text = new SpannableString(msg.getNickname() + ": " + msg.getContent());
        }
        Log.d("----text----", text.toString());
        holder.sendContext.setText(text);
        return convertView;
    }

    /**
     * Holds the wall-clock time in milliseconds at which a row's fade began.
     */
    class AnimatorInfo {
        long createTime;

        public AnimatorInfo(long c) {
            createTime = c;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    private void stopViewAnimator(View v) {
        AnimatorSet as = (AnimatorSet) v.getTag(R.id.tag_second);
        if (as != null) {
            as.cancel();
            mAnimatorSetList.remove(as);
        }
    }

    /**
     * Fades the view from the given alpha down to 0 over the given time. The set is kept in
     * mAnimatorSetList and tagged on the view so it can be found and cancelled later.
     */
    private void playViewAnimator(View v, float alpha, long time) {
        ObjectAnimator objAnim = ObjectAnimator.ofFloat(v, "alpha", alpha, 0f);

        AnimatorSet as = new AnimatorSet();
        as.setDuration(time);
        as.play(objAnim);
        as.start();
        mAnimatorSetList.add(as);
        v.setTag(R.id.tag_second, as);
    }

    /**
     * Starts a full eight-second fade from opaque only if the position is at or after the first
     * visible one. With the first visible row at 3, position 5 fades and position 2 is only
     * logged.
     */
    public void playDisappearAnimator(int position, View v) {
        int firstPos = mListView.getFirstVisiblePosition();
        if (firstPos <= position) {
            playViewAnimator(v, 1f, ANIMATORDURING);
        } else {
            Log.d(TAG, "playDisappearAnimator->unexpect pos: " + position + "/" + firstPos);
        }
    }

    private void continueAnimator(View v, int pos, SocketResponseBodyBean item) {
        if ((mList.size() - 1 - pos) < MAXANIMATORCOUNT) {
            stopViewAnimator(v);

            float alpha = 1;
            long time = ANIMATORDURING;
            int infoSize = mAnimatorInfoList.size();
            if (pos < infoSize) {
                long createTime = mAnimatorInfoList.get(pos).getCreateTime();
                time = ANIMATORDURING - (System.currentTimeMillis() - createTime);
                alpha = time * 1f / ANIMATORDURING;
                if (time < 0) {
                    v.setAlpha(0);
                    Log.v(TAG, "continueAnimator->already end animator:" + pos + "/" + item.getContent() + "-" + time);
                    return;
                }
            }
            Log.v(TAG, "continueAnimator->pos: " + pos + "/" + mList.size() + ", alpha:" + alpha + ", dur:" + time);
            playViewAnimator(v, alpha, time);
        } else {
            Log.v(TAG, "continueAnimator->ignore pos: " + pos + "/" + mList.size());
        }
    }

    private void continueAllAnimator() {
    }

    private void playDisappearAnimator() {
        for (int index = 0; index < mListView.getChildCount(); index++) {
            View v = mListView.getChildAt(index);
            if (v == null) {
                Log.w(TAG, "playDisappearAnimator->view not found: " + index + "/" + mListView.getCount());
                break;
            }

            int actualIndex = index + mListView.getFirstVisiblePosition();
            if (actualIndex < mAnimatorInfoList.size()) {
                mAnimatorInfoList.get(actualIndex).setCreateTime(System.currentTimeMillis());
            } else {
                Log.e(TAG, "playDisappearAnimator->error: " + actualIndex + "/" + mAnimatorInfoList.size());
            }

            playViewAnimator(v, 1f, ANIMATORDURING);
        }
    }

    private void playViewAnimator(View v, int pos, SocketResponseBodyBean item) {
        if (!mArray.contains(item)) {
            mArray.add(item);
            mAnimatorInfoList.add(new AnimatorInfo(System.currentTimeMillis()));
        }

        if (mScrolling) {
            v.setAlpha(1);
        }

    }

    /**
     * Caches a row's avatar and text views so a recycled row needs no lookups.
     */
    static class ViewHolder {
        public ImageView iv_msg;
        public TextView sendContext;
    }

    private void clearFinishItem() {
        while (mList.size() > MAXITEMCOUNT) {
            mList.remove(0);
            if (mAnimatorInfoList.size() > 0) {
                mAnimatorInfoList.remove(0);
            }
        }
        while (mArray.size() > MAXITEMCOUNT * 2) {
            mArray.remove(0);
        }

        while (mAnimatorInfoList.size() >= mList.size()) {
            Log.e(TAG, "clearFinishItem->error size: " + mAnimatorInfoList.size() + "/" + mList.size());
            if (mAnimatorInfoList.size() > 0) {
                mAnimatorInfoList.remove(0);
            } else {
                break;
            }
        }
    }

    /**
     * Sums measured heights from the last item backwards and stops at seven rows or when the sum
     * passes 450, which is then clamped. It then adds one divider between each pair of counted
     * rows. With 60 px rows and a 2 px divider, seven rows give 420 + 2 × 6 = 432. With 100 px
     * rows, the fifth row lifts the sum to 500, which is clamped to 450 before it is counted, so
     * the height is 450 + 2 × 3 = 456.
     */
    private void redrawListViewHeight() {

        if (mList.size() <= 0) {
            return;
        }

        if (mTotalHeight >= MAXLISTVIEWHEIGHT) {
            return;
        }

        //重绘一次listview高度
        int len = mList.size() - 1;
        int itemCount = 0;
        int totalHeight = 0;
        for (int i = len; i >= 0; i--) {
            // A null convertView makes getView inflate a fresh row, so measuring does not disturb
            // the rows on screen.
            View view = getView(i, null, mListView);
            //计算itemview的宽高，如果没有，则高度为0
            view.measure(View.MeasureSpec.makeMeasureSpec(MAXLISTVIEWHEIGHT, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalHeight += view.getMeasuredHeight();
            if (totalHeight > MAXLISTVIEWHEIGHT) {
                totalHeight = MAXLISTVIEWHEIGHT;
                break;
            }

            itemCount++;
            if (itemCount >= ITEM_COUNT) {
                break;
            }
        }
        mTotalHeight = totalHeight;
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.height = mTotalHeight + (mListView.getDividerHeight() * (itemCount - 1));
        mListView.setLayoutParams(params);
    }

    private void stopAnimator() {
        for (AnimatorSet as : mAnimatorSetList) {
            as.cancel();
        }
        mAnimatorSetList.clear();
    }

    private void resetAlpha() {
        int childCount = mListView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View v = mListView.getChildAt(index);
            v.setAlpha(1f);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * A touch drag or fling cancels any pending jump so it cannot pull the list away from the
     * user. Going idle only clears the flag, and the next notifyDataSetChanged schedules the next
     * jump.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                mScrolling = true;
                mHandler.removeMessages(SCROLL_WH);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                mScrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                mScrolling = true;
                mHandler.removeMessages(SCROLL_WH);
                break;
        }
        Log.v(TAG, "notifyDataSetChanged->scroll1: " + mScrolling);
    }

    /**
     * super runs first so the ListView sees the new count before the resize measures rows. Calls
     * made within three seconds of each other each queue their own jump, and each jump goes to the
     * row that is last when it runs.
     */
    @Override
    public void notifyDataSetChanged() {
        Log.v(TAG, "notifyDataSetChanged->scroll2: " + mScrolling);
        super.notifyDataSetChanged();
        redrawListViewHeight();
        if (!mScrolling) {
            mHandler.sendEmptyMessageDelayed(SCROLL_WH, SCROLL_MILLSEC);
        }
    }


}
