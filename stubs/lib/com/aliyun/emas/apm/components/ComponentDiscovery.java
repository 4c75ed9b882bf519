package com.aliyun.emas.apm.components;

import android.util.Log;

/** Crash reporting SDK stand-in (the SDK is not served): makes a registrar from the class name a manifest entry gives. */
public final class ComponentDiscovery {
    public static ComponentRegistrar b(String className) {
        try {
            return (ComponentRegistrar) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("ComponentDiscovery", "no registrar class " + className);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make registrar " + className, e);
        }
    }
}
