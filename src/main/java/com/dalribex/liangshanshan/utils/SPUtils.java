/*
 * Reads and writes simple values in one private SharedPreferences file.
 */
package com.dalribex.liangshanshan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file.
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences("liangshanshan", Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public String getString(String key) {
        // A missing key gives null.
        return sp.getString(key, null);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
