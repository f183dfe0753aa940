package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Stand-in for StatusBarUtil (com.jaeger.library, not served): colours the status bar.
 */
public class StatusBarUtil {

    /** Colours the status bar with color, darkened toward black by statusBarAlpha (0-255; 0 keeps it). */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        float keep = 1 - statusBarAlpha / 255f;
        int shaded = Color.rgb((int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(shaded);
    }
}
