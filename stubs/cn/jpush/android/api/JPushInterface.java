package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush SDK (a push service, not rebuilt here): init and a registration id that
 * is made once per install and kept.
 */
public class JPushInterface {
    private static final String KEY = "registration_id";

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        if (!sp.contains(KEY)) {
            sp.edit().putString(KEY, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString(KEY, "");
    }
}
