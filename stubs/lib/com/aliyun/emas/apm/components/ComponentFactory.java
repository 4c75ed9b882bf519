package com.aliyun.emas.apm.components;

/** Crash reporting SDK stand-in (the SDK is not served): makes a component from the container of its dependencies. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
