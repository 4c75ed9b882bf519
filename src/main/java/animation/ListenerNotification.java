package animation;

/** One kind of transition event, told to a listener (androidx.transition's TransitionNotification). */
public interface ListenerNotification {
    void dispatchAction(RegistryListener listener, AnimatorRegistry transition);
}
