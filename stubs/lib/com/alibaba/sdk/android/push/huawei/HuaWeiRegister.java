package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

/**
 * Push SDK stand-in: a phone maker's push channel (not on this machine, and not served). Registering
 * with it does nothing; pushes reach the app through the main channel alone.
 */
public final class HuaWeiRegister {
    public static boolean register(Application application) {
        return false;
    }
}
