package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for AppUpdate 2.x's DownloadManager (not served by any registry), with the setters
 * SettingActivity calls: download() fetches the APK URL over HTTP into downloadPath/apkName off the
 * main thread and toasts where the file went (or that the download failed).
 */
public class DownloadManager {
    private final Context context;
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private boolean showNewerToast;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Also toast when the download starts. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /** Icon of the download notification; no notification is posted here, the toasts tell. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public void download() {
        final File target = new File(downloadPath, apkName);
        final String url = apkUrl;
        if (showNewerToast) {
            toast("开始下载新版本");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    target.getParentFile().mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    toast("下载完成：" + target.getPath());
                } catch (Exception e) {
                    target.delete();
                    toast("下载失败");
                }
            }
        }).start();
    }

    private void toast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
