package compat;

/** What a motion runs when its animator starts, ends or is cancelled. */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();

    void onCancel();

    /** The transition's pause and resume: nothing by default. */
    default void onPause() {
    }

    default void onResume() {
    }
}
