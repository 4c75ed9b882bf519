package app.core;

/** Something to close once it is no longer used. */
public interface CoreResource {
    void close();
}
