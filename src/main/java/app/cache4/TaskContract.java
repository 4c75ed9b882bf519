package app.cache4;

/** A task as it runs: status and percent done as reported, where it stands, and its final state. */
public interface TaskContract {
    void onStatus(int status);

    void onProgress(int progress);

    void onPositionChanged(int position, float offset);

    void applyFinalState();
}
