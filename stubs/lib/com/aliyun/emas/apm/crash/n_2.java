package com.aliyun.emas.apm.crash;

import android.util.Log;

import com.aliyun.emas.apm.inject.Provider;

/**
 * Crash reporting SDK stand-in (the SDK is not served): stands for the native crash component, which this machine has none of (no native crash
 * handler is loaded on the JVM).
 */
public final class n_2 {
    public volatile Provider nativeComponent;

    public void a(Provider provider) {
        nativeComponent = provider;
    }

    public static void a(String sessionId, Provider provider) {
        Log.i("CrashAnalysis", "no native crash handler for session " + sessionId);
    }
}
