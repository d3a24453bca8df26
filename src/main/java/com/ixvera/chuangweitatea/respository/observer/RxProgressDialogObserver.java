/*
 * Adds an optional modal dialog to RxBaseObserver: it opens in onSubscribe and closes before each
 * of onNext, onError and onComplete passes on to the base class.
 */
package com.ixvera.chuangweitatea.respository.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * RxBaseObserver that shows a waiting dialog while the request runs, when showDialog is true.
 */
public abstract class RxProgressDialogObserver<T> extends RxBaseObserver<T> {
    private ProgressDialog dialog;

    public RxProgressDialogObserver(Context context, boolean showDialog) {
        // A non-Activity context or a finishing activity gets no dialog, which leaves dialog null,
        // so show and dismiss do nothing.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onNext(T data) {
        dismiss();
        super.onNext(data);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
        super.onComplete();
    }

    private void dismiss() {
        // The isShowing check makes the second call, from onComplete after onNext, harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
