package animation;

/** Hears a transition start, end, cancel, pause and resume (androidx.transition's TransitionListener). */
public interface RegistryListener {
    void onStart(AnimatorRegistry transition);

    void onEnd(AnimatorRegistry transition);

    void onCancel(AnimatorRegistry transition);

    void onPause();

    void onResume();
}
