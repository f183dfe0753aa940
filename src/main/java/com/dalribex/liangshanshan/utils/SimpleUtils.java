/*
 * Holds two helpers: an order-independent MD5 signature of a list of strings, and the app's
 * version name.
 */
package com.dalribex.liangshanshan.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleUtils {

    /** Request signature: the "key"+value entries sorted, joined and hashed with MD5 (hex). */
    public static String getMD5(List<String> entries) {
        // Sorting a copy makes the signature independent of the caller's order and leaves the
        // caller's list as it was.
        List<String> sorted = new ArrayList<>(entries);
        Collections.sort(sorted);
        StringBuilder joined = new StringBuilder();
        for (String entry : sorted) {
            joined.append(entry);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes("UTF-8"));
            // %032x pads the leading zeros that BigInteger drops, so the hex is always 32
            // characters long.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty name.
            return "";
        }
    }
}
