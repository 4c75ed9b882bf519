/*
 * Singleton that builds startup components once each. registerFromBundle selects Initializer
 * classes named in a Bundle, and initialize creates each one after its dependencies, depth first,
 * caching results in a map keyed by class. A set of classes on the current path, shared through
 * the recursion, detects dependency cycles. Initializers receive the application context, never
 * the caller's own context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.context.Utils;
import app.error.WrappedException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile AppInitializer instance;
    public static final Object lock;
    public final Context appContext;
    /**
     * Classes selected from bundles; it only grows, and each registerFromBundle call runs
     * initialize for every entry, with already-built ones returned from the cache.
     */
    public final HashSet initializing;
    /**
     * Class to created object; an entry means that initializer has already run and will not run
     * again.
     */
    public final HashMap components;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializing = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Once the instance exists, the context passed by later callers is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.instance == null) {
            synchronized(AppInitializer.lock) {
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }

        return AppInitializer.instance;
    }

    public final Object initialize(Class type, HashSet visiting) {
        boolean traceEnabled = Utils.isTraceTagEnabled();
        try {
            if(traceEnabled) {
                Utils.beginSection(type.getSimpleName());
            }
            // A class already on the current path means a loop: if A depends on B and B on A,
            // initialize(A) adds A, recurses into B, which lists A, and this throws.
            if(visiting.contains(type)) {
                throw new IllegalStateException("Cannot initialize " + type.getName() + ". Cycle detected.");
            }

            Object object;
            if(!this.components.containsKey(type)) {
                visiting.add(type);
                try {
                    // Each initializer needs a no-arg constructor; a failure here, in
                    // dependencies, in create, or the cycle exception from a nested call is
                    // wrapped with code 5.
                    Initializer initializer = (Initializer)type.getDeclaredConstructor(null).newInstance(null);
                    List list = initializer.dependencies();
                    if(!list.isEmpty()) {
                        for(Object dependency: list) {
                            Class dependencyClass = (Class)dependency;
                            if(!this.components.containsKey(dependencyClass)) {
                                this.initialize(dependencyClass, visiting);
                            }
                        }
                    }

                    object = initializer.create(this.appContext);
                    // Removal from the path lets later branches reach this class again, where they
                    // find it in the cache.
                    visiting.remove(type);
                    this.components.put(type, object);
                }
                catch(Throwable throwable) {
                    throw new WrappedException(throwable, 5);
                }
            }
            else {
                object = this.components.get(type);
            }

            return object;
        }
        finally {
            Trace.endSection();
        }
    }

    public final void registerFromBundle(Bundle bundle) {
        // The marker is read from a string resource; only bundle entries whose String value equals
        // it are taken as initializer class names.
        String providerValue = this.appContext.getString(0x7F130023);
        if(bundle == null) {
            return;
        }

        try {
            HashSet visiting = new HashSet();
            for(Object key: bundle.keySet()) {
                if(providerValue.equals(bundle.getString(((String)key), null))) {
                    Class c = Class.forName(((String)key));
                    // Keys naming classes that are not Initializers are skipped silently, while an
                    // unknown class name aborts the whole call with a wrapped
                    // ClassNotFoundException.
                    if(Initializer.class.isAssignableFrom(c)) {
                        this.initializing.add(c);
                    }
                }
            }

            for(Object obj: this.initializing) {
                this.initialize(((Class)obj), visiting);
            }
        }
        catch(ClassNotFoundException classNotFoundException) {
            throw new WrappedException(classNotFoundException, 5);
        }
    }
}
