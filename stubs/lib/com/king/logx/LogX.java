package com.king.logx;

import android.util.Log;

/**
 * Stand-in for the LogX logging library (not served): the calls the scanner makes, written to
 * the Android log.
 */
public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }
}
