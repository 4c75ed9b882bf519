package com.alibaba.sdk.android.push.register;

import android.app.Application;

/**
 * Push SDK stand-in: a phone maker's push channel (not on this machine, and not served). Registering
 * with it does nothing; pushes reach the app through the main channel alone.
 */
public final class OppoRegister {
    public static boolean registerAsync(Application application, String appKey, String appSecret) {
        return false;
    }
}
