package com.aliyun.emas.apm.user;

/** Crash reporting SDK stand-in (the SDK is not served): the app's user id, published when the app sets it. */
public final class UserId {
    public final String value;

    public UserId(String value) {
        this.value = value;
    }
}
