package app.image;

/** Told how far a download has got; a cancelled listener makes the download stop. */
public interface ProgressListener {
    void onProgress(long current, long total);

    boolean isCancelled();
}
