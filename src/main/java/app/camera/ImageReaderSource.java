package app.camera;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.common.ImageFrame;

/** Reads images off a surface the camera draws on (CameraX-like stand-in of an image reader). */
public interface ImageReaderSource {
    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    void clearOnImageAvailableListener();
}
