/*
 * A two-button confirm dialog. The constructor stores its texts and whether it can be cancelled,
 * and onCreate puts the texts into dialog_my when the dialog is created. A tap on a button calls
 * onLeft or onRight. Both default to dismissing, so a subclass that overrides one decides for
 * itself whether to close.
 */
package com.dalribex.liangshanshan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalribex.liangshanshan.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * A confirm dialog with a title, a message and two buttons; callers override onLeft / onRight.
 */
public class MyDialog extends Dialog {
    private final String title;
    private final String message;
    private final String leftText;
    private final String rightText;

    public MyDialog(Context context, String title, String message, String leftText, String rightText, boolean cancelable) {
        super(context, R.style.PopDialog);
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        // Controls whether the back key can cancel the dialog.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        TextView titleView = findViewById(R.id.dialog_title);
        titleView.setText(title);
        // A null or empty title sets the title view to GONE.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        TextView left = findViewById(R.id.dialog_left);
        left.setText(leftText);
        // Taps are throttled to the first in each second, so a double tap does not run onLeft
        // twice.
        RxView.clicks(left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        onLeft();
                    }
                });
        TextView right = findViewById(R.id.dialog_right);
        right.setText(rightText);
        RxView.clicks(right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        onRight();
                    }
                });
    }

    /**
     * Override to act on the left button; call dismiss or super.onLeft to close the dialog as
     * well.
     */
    public void onLeft() {
        dismiss();
    }

    public void onRight() {
        dismiss();
    }
}
