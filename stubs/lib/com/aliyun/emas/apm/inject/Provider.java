package com.aliyun.emas.apm.inject;

/** Crash reporting SDK stand-in (the SDK is not served): hands out a component when asked. */
public interface Provider<T> {
    T get();
}
