package com.alibaba.sdk.android.logger;

/** Push SDK stand-in (the SDK is not served): a tagged logger; the app only keeps one. */
public interface ILog {
}
