package app.cache4;

/** Told how many of the bytes of an upload are sent. */
public interface ProgressListener {
    void onProgress(long bytesWritten, long totalBytes);
}
