package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.inject.Provider;

/** Crash reporting SDK stand-in (the SDK is not served): the steps of wiring registrars and their providers together. */
public final class ComponentRuntime {
    /** A registrar already made is its own provider's value. */
    public static ComponentRegistrar a(ComponentRegistrar registrar) {
        return registrar;
    }

    /** A deferred dependency gets its provider once that exists. */
    public static void a(d_2 optional, Provider provider) {
        optional.set(provider);
    }

    /** A set dependency gets one more member's provider. */
    public static void a(c_2 set, Provider provider) {
        set.add(provider);
    }

    public static final class Builder {
        public static ComponentRegistrar a(ComponentRegistrar registrar) {
            return registrar;
        }
    }
}
