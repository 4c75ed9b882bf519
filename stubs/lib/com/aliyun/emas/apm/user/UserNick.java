package com.aliyun.emas.apm.user;

/** Crash reporting SDK stand-in (the SDK is not served): the app's user nickname, published when the app sets it. */
public final class UserNick {
    public final String value;

    public UserNick(String value) {
        this.value = value;
    }
}
