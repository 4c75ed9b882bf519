package app.toast;

import android.media.ImageReader;

/** An image reader with the count of its images handed out and not closed yet, guarded by lock. */
public final class ImageReaderHolder {
    public final Object lock = new Object();
    public final ImageReader imageReader;
    public int acquired;

    public ImageReaderHolder(ImageReader imageReader) {
        this.imageReader = imageReader;
    }
}
