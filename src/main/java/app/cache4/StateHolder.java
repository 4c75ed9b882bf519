package app.cache4;

/** The state of an upload task (3: finished). */
public class StateHolder {
    public volatile int state;
}
