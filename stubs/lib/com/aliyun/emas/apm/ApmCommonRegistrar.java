package com.aliyun.emas.apm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/** Crash reporting SDK stand-in (the SDK is not served): the facts about the app and device the SDK reports: target SDK, min SDK, device kind, installer. */
public final class ApmCommonRegistrar {
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(info.targetSdkVersion);
    }

    public static String b(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null || Build.VERSION.SDK_INT < 24 ? "" : String.valueOf(info.minSdkVersion);
    }

    public static String c(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.software.leanback") ? "tv" : "";
    }

    public static String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
