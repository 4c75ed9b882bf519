package com.alibaba.sdk.android.push;

/** Push SDK stand-in (the SDK is not served): the outcome of a push call such as register. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
