/*
 * Runs a completion at most once: the first finish call sets the flag under the lock and later
 * calls return, as UploadSession calls finish after its last part.
 */
package app.cache4;

/** A multipart upload's end: runs its completion once. */
public class UploadTask {
    private final Runnable completion;
    private boolean finished;

    public UploadTask(Runnable completion) {
        this.completion = completion;
    }

    public void finish() {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        // The completion runs outside the lock, so other callers of finish do not wait on it.
        if (completion != null) {
            completion.run();
        }
    }
}
