package app.event;

/** Holds something that completes when TaskRunner kind 25 runs. */
public interface ClosableHolder {
    void complete();
}
