/*
 * A full-screen popup with cancel and submit buttons and a title in which two bracketed phrases
 * become tappable links. The constructor stores the two link strings and the callback, then init
 * inflates the layout, binds views, wires the buttons and sets window size, focus and background.
 * setTitle runs after construction: it reads the title text already in the layout and turns the
 * privacy and user agreement phrases into spans. Tapping a span opens the matching string through
 * WebViewUtils.openWv, and tapping either button fires the callback and dismisses.
 */
package com.ixvera.chuangweitatea.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.utils.WebViewUtils;
import com.ixvera.commoncore.utils.ScreenUtils;

public class WornPopup extends PopupWindow {

    /**
     * These views are filled by ButterKnife.bind in init, so they stay null until the constructor
     * has run init.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Root of the inflated pop_worn layout; it is also the popup's content view and the target of
     * the touch listener.
     */
    private View view;

    private Activity mContext;
    /**
     * May be null; both button handlers check it before calling.
     */
    private OnWornCallback mOnWornCallback;
    /**
     * These strings are handed to WebViewUtils.openWv when the user agreement or privacy span is
     * tapped.
     */
    private String userPro, privacy;

    /**
     * init runs last because it reads mContext and the callback, which must already be assigned.
     */
    public WornPopup(Activity context, String userPro, String privacy, OnWornCallback onWornCallback) {
        super(context);
        this.mContext = context;
        this.userPro = userPro;
        this.privacy = privacy;
        this.mOnWornCallback = onWornCallback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the popup, not a view hierarchy, owns this layout.
        view = inflater.inflate(R.layout.pop_worn, null);
        // Binding must come before the listeners below, since tvCancel and tvSubmit are null until
        // it runs.
        ButterKnife.bind(this, view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismiss, so it runs while the popup is still showing.
                if (mOnWornCallback != null)
                    mOnWornCallback.cancel();
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null)
                    mOnWornCallback.submit();
                dismiss();
            }
        });
        this.setContentView(view);
        // With clipping off the window may extend past the screen bounds, which the height set
        // below relies on.
        this.setClippingEnabled(false);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height sums three ScreenUtils values, e.g. 1920 + 60 + 120 = 2100 pixels, so the
        // window is taller than the screen height alone.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) +
                ScreenUtils.getStatusHeight(mContext) +
                ScreenUtils.getNavigationBarHeight(mContext));
        // Focusable so the popup takes input focus away from the activity while shown.
        this.setFocusable(true);
        // Fully transparent background, so only the layout's own drawing shows.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int height = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) ev.getY();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning true consumes every touch that reaches the root view, so taps outside
                // the buttons are swallowed rather than passed on.
                return true;
            }
        });
    }

    public void setButton(String cancel, String submit) {
        // Call only after construction, because the button views are bound in init.
        this.tvCancel.setText(cancel);
        this.tvSubmit.setText(submit);
    }

    public void setTitle(String content) {
        // Spans are built over the title text already present in the layout.
        SpannableString spannableString = new SpannableString(tvTitle.getText().toString());
        String tx = tvTitle.getText().toString();
        // 隐私政策点击
        ClickableSpan privacySpan = new MyClickText(mContext, 0);
        // 用户协议点击
        ClickableSpan userAgreementSpan = new MyClickText(mContext, 1);

        // The length 6 covers 《隐私政策》: two brackets plus four characters. If the phrase is absent,
        // indexOf returns -1 and setSpan throws on the negative start; the same holds for the next
        // line.
        spannableString.setSpan(privacySpan, tx.indexOf("《隐私政策》"), tx.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreementSpan, tx.indexOf("《用户协议》"), tx.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(spannableString);
        // The highlight color tints a span while it is pressed.
        tvTitle.setHighlightColor(mContext.getResources().getColor(R.color.blue));
        // LinkMovementMethod routes touches to the spans; without it, ClickableSpan.onClick would
        // never fire.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Type 0 opens the privacy string and any other type opens the user agreement string. It is an
     * inner class so it can read privacy and userPro from the popup.
     */
    private class MyClickText extends ClickableSpan {
        private Context context;
        private int type = 0;

        public MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        // 染色 更新样式
        @Override
        public void updateDrawState(TextPaint ds) {
            // Calling super first keeps the default link styling, after which the color and
            // underline are overridden.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_red));
            ds.setUnderlineText(false); //去掉下划线
        }

        // 点击事件
        @Override
        public void onClick(View widget) {
            if (type == 0) {
                // Opens through the popup's Activity, with a page title that matches the tapped
                // phrase.
                WebViewUtils.openWv(privacy, mContext, "隐私政策");
            } else {
                WebViewUtils.openWv(userPro, mContext, "用户协议");
            }
        }
    }

    // 回调接口
    public interface OnWornCallback {
        /**
         * Called when the cancel button is tapped, just before the popup dismisses.
         */
        void cancel();

        /**
         * Called when the submit button is tapped, just before the popup dismisses.
         */
        void submit();
    }
}
