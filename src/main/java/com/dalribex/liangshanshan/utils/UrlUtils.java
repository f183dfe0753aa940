package com.dalribex.liangshanshan.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's working folder on external storage (pictures taken and cached there).
 */
public class UrlUtils {
    private static final String FILE_PATH = Environment.getExternalStorageDirectory() + "/liangshanshan/";

    /** Creates the working folder once storage may be written. */
    public static void CheckFilePath() {
        File dir = new File(FILE_PATH);
        if (!dir.exists() && !dir.mkdirs()) {
            LogTool.e("无法创建目录：" + FILE_PATH);
        }
    }
}
