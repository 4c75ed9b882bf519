package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.inject.Deferred;
import com.aliyun.emas.apm.inject.Provider;

/**
 * Crash reporting SDK stand-in (the SDK is not served): a dependency that may be missing. Until its
 * provider is set it gives null.
 */
public final class d_2 implements Provider, Deferred {
    private volatile Provider delegate;

    /** The handler that waits on nothing. */
    public static void a(Provider provider) {
    }

    /** The value of the provider that has nothing. */
    public static Object b() {
        return null;
    }

    /** Two handlers waiting on the same dependency, told in the order they came. */
    public static void a(Deferred.DeferredHandler first, Deferred.DeferredHandler second, Provider provider) {
        first.handle(provider);
        second.handle(provider);
    }

    public void set(Provider provider) {
        delegate = provider;
    }

    @Override
    public Object get() {
        Provider provider = delegate;
        return provider == null ? null : provider.get();
    }
}
