package com.aliyun.emas.apm.util;

import android.app.Application;
import android.content.Context;

/** Crash reporting SDK stand-in (the SDK is not served): whether this is the app's main process. */
public final class ProcessUtils {
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
