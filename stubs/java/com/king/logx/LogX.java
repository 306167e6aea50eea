/*
 * Stand-in for LogX (com.king.logx, a part of zxing-lite 3.2.0 / camera-scan 1.2.0 that no
 * registry here serves): the static log calls those libraries make, written to android.util.Log.
 * Messages with arguments are String.format patterns.
 */
package com.king.logx;

import android.util.Log;

public class LogX {
    private static final String TAG = "LogX";

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
