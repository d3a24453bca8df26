/*
 * Shows a confirmation dialog whose parts are filled through chained calls. builder() must run
 * first, since it inflates the layout, finds the four text views and creates the Dialog that every
 * later call uses. setGone() then hides all parts, each setter fills and reveals one, and show()
 * displays the result. Both buttons go through one private helper, so they behave alike.
 */
package com.ixvera.chuangweitatea.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixvera.chuangweitatea.R;

/**
 * Confirmation dialog built as a chain: title, message and up to two buttons; either button
 * calls its listener (if any) and then closes the dialog.
 */
public class AlertDialog {
    private Context context;
    /**
     * Null until builder() runs; show() and the button clicks use it.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvNegative;
    private TextView tvPositive;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated without a parent; the view is attached by setContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        tvTitle = view.findViewById(R.id.tv_alert_title);
        tvMsg = view.findViewById(R.id.tv_alert_msg);
        tvNegative = view.findViewById(R.id.tv_alert_negative);
        tvPositive = view.findViewById(R.id.tv_alert_positive);
        dialog = new Dialog(context);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The inflated root loses its layout size (no parent), so the card width is given here.
        int width = (int) (280 * context.getResources().getDisplayMetrics().density);
        // With density 3.0 the card is 280 × 3 = 840 px wide; the height follows the content.
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default window background with transparency so only the inflated view
            // draws.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    /**
     * Hides every part; the setters below show the parts they fill.
     */
    public AlertDialog setGone() {
        tvTitle.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        tvNegative.setVisibility(View.GONE);
        tvPositive.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * A null listener only closes the dialog.
     */
    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(tvNegative, text, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(tvPositive, text, listener);
        return this;
    }

    /**
     * Each call sets a new click listener, replacing any earlier one on that button.
     */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, while the dialog is still open; dismiss
                // follows in every case.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Needs builder() to have run, since dialog is set only there.
     */
    public void show() {
        dialog.show();
    }
}
