package app.image;

import java.util.List;

/**
 * Hands a download's progress to every view waiting for it; the download counts as cancelled once
 * all of them have given up.
 */
public final class ProgressReporter implements ProgressListener {
    public final DownloadTask task;

    public ProgressReporter(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(long current, long total) {
        for (ProgressListener listener : (List<? extends ProgressListener>) task.getInterceptors()) {
            listener.onProgress(current, total);
        }
    }

    @Override
    public boolean isCancelled() {
        List<? extends ProgressListener> listeners = task.getInterceptors();
        for (ProgressListener listener : listeners) {
            if (!listener.isCancelled()) {
                return false;
            }
        }
        return !listeners.isEmpty();
    }
}
