/*
 * Bottom-anchored input dialog. Tapping send passes the typed text, with false as the second flag,
 * to the registered listener, then empties the field and closes the dialog. The listener is read
 * at tap time, so it can be set whenever the dialog is shown; without one, the text is dropped.
 */
package com.ixvera.chuangweitatea.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.chuangweitatea.R;

/**
 * Bottom input bar of the live room: the send button hands the typed text to the listener.
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }

    private final EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text);
        getWindow().setGravity(Gravity.BOTTOM);
        etInput = findViewById(R.id.et_input_message);
        TextView tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //空内容、超长由监听者判断；没有弹幕开关
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(etInput.getText().toString(), false);
                }
                // The field is cleared even when no listener is set, so the next time the dialog
                // opens it starts empty.
                etInput.setText("");
                dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }
}
