package app.reflect;

import app.range.Accessor;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Reflection helpers of the JSON reader's instance factories. */
public final class ReflectionSupport {
    public static final Accessor ACCESSOR = new Accessor();

    private ReflectionSupport() {
    }

    /** The constructor as the error messages name it, e.g. "java.util.ArrayList#ArrayList()". */
    public static String describe(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
