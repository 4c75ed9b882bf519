package upload;

/** Told how many bytes of an upload (named by its key) are sent. */
public interface UploadProgress {
    void update(String key, long sent, long total);

    default void onProgress(String key, long sent, long total) {
        update(key, sent, total);
    }
}
