/*
 * Measures and empties the app's cache directories. getTotalCacheSize sums file lengths
 * recursively and formats the total, and clearAllCache deletes everything inside the same
 * directories. The external cache counts only while external storage is mounted.
 */
package com.dalribex.liangshanshan.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache: the internal cache directory and, when storage is
 * mounted, the external one.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A missing directory, or one whose listing fails, counts as 0 bytes; a directory adds only
     * the lengths of the files under it.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Children are emptied before they are deleted, because File.delete cannot remove a
        // non-empty directory; the two cache directories themselves are kept.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /** e.g. 0B, 512B, 12.50KB, 3.20MB, 1.05GB */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Divides until the value is below 1024 or the unit reaches GB. For example, 12800 bytes
        // gives 12.5, shown as 12.50KB, and 2 TB stays in GB as 2048.00GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
