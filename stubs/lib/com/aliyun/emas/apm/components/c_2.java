package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Crash reporting SDK stand-in (the SDK is not served): a set dependency, filled with its members' providers and read as their values. */
public final class c_2 implements Provider<Set> {
    private final Set<Provider> providers = new LinkedHashSet<>();

    public synchronized void add(Provider provider) {
        providers.add(provider);
    }

    @Override
    public synchronized Set get() {
        Set values = new LinkedHashSet();
        for (Provider provider : providers) {
            values.add(provider.get());
        }
        return Collections.unmodifiableSet(values);
    }
}
