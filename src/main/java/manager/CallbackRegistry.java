package manager;

/**
 * A lifecycle that callbacks are added to (notifyStart: added, and told at once if it has started) and
 * taken from (onRegister).
 */
public interface CallbackRegistry {
    void notifyStart(LifecycleCallback listener);

    void onRegister(LifecycleCallback listener);
}
