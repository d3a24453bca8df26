package com.ixvera.chuangweitatea.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.chuangweitatea.R;

/**
 * Confirmation popup with a message and 确定/取消; each button tells the listener and closes
 * the popup.
 */
public class PopUitls {
    private static PopUitls instance;

    private Context context;
    private PopupWindow popupWindow;
    private OnSureClickListener onSureClickListener;

    private PopUitls(Context context) {
        this.context = context;
    }

    /**
     * Shared per screen: a different context gets a fresh instance, since a popup can only show
     * in the window of the screen that built it.
     */
    public static PopUitls getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new PopUitls(context);
        }
        return instance;
    }

    /**
     * Builds a new full-screen popup on every call and must run before showPopWindow, which
     * otherwise meets a null popupWindow. The last argument, true, makes it focusable, so it takes
     * the back key.
     */
    public void initPopWindow(String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_confirm, null);
        TextView tvMsg = view.findViewById(R.id.tv_pop_msg);
        TextView tvCancel = view.findViewById(R.id.tv_pop_cancel);
        TextView tvSure = view.findViewById(R.id.tv_pop_sure);
        tvMsg.setText(message);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Without a background drawable, outside touches and the back key do not close the popup
        // on older Android versions. Transparent keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the popup closes whichever button is pressed.
                if (onSureClickListener != null) {
                    onSureClickListener.onCancelClick();
                }
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClickListener != null) {
                    onSureClickListener.onSureClick();
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The instance is shared per context, so this listener stays in force for every later popup
     * from the same screen until it is replaced.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Shows the popup over the anchor's window, centred; initPopWindow must have run.
     */
    public void showPopWindow(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public interface OnSureClickListener {
        void onSureClick();

        void onCancelClick();
    }
}
