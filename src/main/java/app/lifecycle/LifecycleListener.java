package app.lifecycle;

/**
 * A lifecycle callback type the app's merged class (MultiRoleHolder) declares without any method
 * of it (R8 kept the type, not the callback): nothing is called through it.
 */
public interface LifecycleListener {
}
