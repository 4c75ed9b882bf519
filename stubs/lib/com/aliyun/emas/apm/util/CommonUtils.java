package com.aliyun.emas.apm.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Crash reporting SDK stand-in (the SDK is not served): whether the app is a debuggable build. */
public final class CommonUtils {
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
