/*
 * Writes error-level messages to logcat under one fixed tag.
 */
package com.dalribex.liangshanshan.utils;

import android.util.Log;

public class LogTool {
    public static void e(String msg) {
        Log.e("liangshanshan", msg);
    }
}
