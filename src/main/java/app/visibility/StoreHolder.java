/*
 * Holds the one shared LifecycleStateStore, created eagerly when this class loads.
 */
package app.visibility;

public abstract class StoreHolder {
    public static final LifecycleStateStore INSTANCE = new LifecycleStateStore();
}
