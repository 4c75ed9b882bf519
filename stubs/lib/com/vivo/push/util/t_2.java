package com.vivo.push.util;

import android.util.Log;

/** Stand-in for a phone maker's SDK log helper (not served): writes to the Android log. */
public final class t_2 {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
