package compat;

/** An animation driven by a progress value (0 to 1): state holds the progress, set to 1 when it ends. */
public class ProgressAnimator {
    public final State state = new State();

    public static class State {
        public float progress;

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }
}
