package com.taobao.accs.utl;

import android.util.Log;

import java.util.Arrays;

/** Push SDK stand-in (the SDK is not served): its log, written to the Android log with any key-value pairs. */
public final class ALog {
    public static void d(String tag, String message, Object... keyValues) {
        Log.d(tag, withPairs(message, keyValues));
    }

    public static void e(String tag, String message, Object... keyValues) {
        Log.e(tag, withPairs(message, keyValues));
    }

    public static void e(String tag, String message, Throwable throwable, Object... keyValues) {
        Log.e(tag, withPairs(message, keyValues), throwable);
    }

    private static String withPairs(String message, Object[] keyValues) {
        return keyValues.length == 0 ? message : message + " " + Arrays.toString(keyValues);
    }
}
