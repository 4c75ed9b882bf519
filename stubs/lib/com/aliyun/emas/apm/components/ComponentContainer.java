package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.inject.Deferred;
import com.aliyun.emas.apm.inject.Provider;

import java.util.Set;

/** Crash reporting SDK stand-in (the SDK is not served): where components find the components they depend on. */
public interface ComponentContainer {
    <T> T get(Qualified<T> key);

    <T> Provider<T> getProvider(Qualified<T> key);

    <T> Deferred<T> getDeferred(Qualified<T> key);

    <T> Set<T> setOf(Qualified<T> key);

    <T> Provider<Set<T>> setOfProvider(Qualified<T> key);
}
