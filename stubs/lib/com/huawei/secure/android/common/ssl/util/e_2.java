/*
 * Stand-in for the Huawei secure-SSL SDK's log helper (the SDK is not served): writes to the Android log.
 */
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public class e_2 {
    /** i(tag, message) */
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
