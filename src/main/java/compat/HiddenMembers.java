package compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The private members of AndroidX / Material classes that the app's merged copies of their code
 * reach (the library reads them from inside; the copies sit outside it), by name. Only for state
 * the library exposes through no public member: Chip's checked-change listener, MotionLayout's state
 * cache, CardView's shadow padding rect.
 */
public final class HiddenMembers {
    private HiddenMembers() {
    }

    public static Object get(Object target, String name) {
        try {
            Field field = find(target.getClass(), name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean getBoolean(Object target, String name) {
        return (Boolean) get(target, name);
    }

    /** Calls the named method that takes as many arguments as given. */
    public static Object call(Object target, String name, Object... args) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field find(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
