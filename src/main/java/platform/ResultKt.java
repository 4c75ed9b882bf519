package platform;

import java.lang.reflect.Method;

/** Reads system properties (android.os.SystemProperties, hidden from apps: reached by reflection). */
public final class ResultKt {
    private ResultKt() {
    }

    /** The property's value, "" when it is unset or cannot be read. */
    public static String getSystemProperty(String name) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, name);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
