package app.internal;

/** Something that releases what it holds when disposed (TaskRunner kind 15). */
public interface Disposable {
    void dispose();
}
