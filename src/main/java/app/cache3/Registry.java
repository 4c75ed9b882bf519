/*
 * Provides one shared instance that holds a ConcurrentHashMap, both created when the class first
 * loads.
 */
package app.cache3;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry {

    public static final Registry INSTANCE;
    static {
        Registry instance = new Registry();
        instance.map = new ConcurrentHashMap();
        INSTANCE = instance;
    }

    public ConcurrentHashMap map;
}
