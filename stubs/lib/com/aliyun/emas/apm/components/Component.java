package com.aliyun.emas.apm.components;

/**
 * Crash reporting SDK stand-in (the SDK is not served). The factories of components made from a ready value, one for each way such a component is
 * declared: each gives the value itself.
 */
public final class Component {
    public static Object a(Object value, ComponentContainer container) {
        return value;
    }

    public static Object b(Object value, ComponentContainer container) {
        return value;
    }

    public static Object c(Object value, ComponentContainer container) {
        return value;
    }

    public static Object d(Object value, ComponentContainer container) {
        return value;
    }

    public static Object e(Object value, ComponentContainer container) {
        return value;
    }
}
