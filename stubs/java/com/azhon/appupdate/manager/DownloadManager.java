/*
 * Stand-in for AppUpdate (com.azhon.appupdate), which no registry here serves: download() fetches
 * the new APK from apkUrl into the app's cache folder on a background thread and logs the result.
 * It shows no dialog or notification and installs nothing.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        // The file is fetched whatever apkVersionCode says; the library first checks that code
        // against the installed version.
        File apk = new File(builder.activity.getCacheDir(), builder.apkName);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                if (builder.enableLog) {
                    Log.d(TAG, "downloaded " + builder.apkVersionName + " (" + builder.apkVersionCode + ") to " + apk
                            + ", " + apk.length() + " bytes");
                }
            } catch (Exception e) {
                Log.e(TAG, "download of " + builder.apkUrl + " failed", e);
            }
        }, "apk-download").start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        /**
         * Never read here, nor are the dialog colours or apkDescription; the library uses them for
         * its notification and update dialog.
         */
        private int smallIcon;
        private boolean enableLog;
        private int dialogButtonColor;
        private int dialogProgressBarColor;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkDescription;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder dialogButtonColor(int dialogButtonColor) {
            this.dialogButtonColor = dialogButtonColor;
            return this;
        }

        public Builder dialogProgressBarColor(int dialogProgressBarColor) {
            this.dialogProgressBarColor = dialogProgressBarColor;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
