package app.camera;

/** Told when an image is there to be taken from its queue. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageQueue imageQueue);
}
