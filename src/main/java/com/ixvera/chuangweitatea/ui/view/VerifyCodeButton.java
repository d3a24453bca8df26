/*
 * Counts down a resend wait on a text button. startTimer disables the button and rewrites its text
 * each second with the seconds left. The timer's finish restores a retry label and re-enables the
 * button, and detaching cancels the timer.
 */
package com.ixvera.chuangweitatea.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: after startTimer it counts 60 seconds down and cannot be tapped until
 * the count ends.
 */
public class VerifyCodeButton extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CountDownTimer timer;

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,400 ms left shows 60 and the last tick shows 1 rather than 0.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setText("重新获取");
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the timer from updating a view that is gone; the button then
        // stays disabled.
        if (timer != null) {
            timer.cancel();
        }
    }
}
