package com.aliyun.emas.apm.components;

/** Crash reporting SDK stand-in (the SDK is not served): the key a component is looked up under, its type and an optional qualifier. */
public final class Qualified<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    private Qualified(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified<?>) o).type == type && ((Qualified<?>) o).qualifier == qualifier;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    private @interface Unqualified {
    }
}
