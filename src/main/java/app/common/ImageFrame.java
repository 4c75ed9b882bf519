package app.common;

/** A camera image in memory; closed to give its buffer back (CameraX-like stand-in). */
public interface ImageFrame extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
