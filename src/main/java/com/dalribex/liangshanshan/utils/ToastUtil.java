/*
 * Shows a long toast on the application context, skipping null or empty messages.
 */
package com.dalribex.liangshanshan.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dalribex.liangshanshan.app.MyApplication;

public class ToastUtil {
    public static void showLongToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_LONG).show();
        }
    }
}
