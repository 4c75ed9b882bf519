package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

/** Stand-in for a phone maker's SDK log helper (not served): writes to the Android log. */
public final class b_2 {
    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
