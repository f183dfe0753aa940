/*
 * Base subscriber for these requests: it can show a progress dialog from construction until the
 * stream ends, and it turns every error into one message string for _onError.
 */
package com.dalribex.liangshanshan.net;

import android.app.ProgressDialog;
import android.content.Context;

import rx.Subscriber;

public abstract class RxSubscribe<T> extends Subscriber<T> {
    private ProgressDialog dialog;

    /**
     * The dialog shows as soon as the subscriber is built, which is before it is subscribed.
     */
    public RxSubscribe(Context context, boolean showDialog) {
        if (showDialog) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // Only a ServerException passes its own text on; any other throwable shows the fixed
        // network-failure text.
        _onError(e instanceof RxHelper.ServerException ? e.getMessage() : "网络连接失败");
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
