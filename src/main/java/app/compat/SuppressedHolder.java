package app.compat;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up once, for platforms where calling it directly is not safe (null when absent). */
public final class SuppressedHolder {
    public static final Method addSuppressedMethod = find();

    private SuppressedHolder() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
