package core;

/** A camera output surface that can be closed for good (force-closed with its session). */
public interface ClosableSurface {
    void close();
}
