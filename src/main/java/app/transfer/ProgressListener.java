package app.transfer;

/** Told how far a file upload is, in bytes. */
public interface ProgressListener {
    void onProgressUpdate(long current, long total);
}
