package text;

import app.cache4.CameraExecutorTask;
import app.util.UploadUtilsKt;

import listeners.ResultListener;

import worker.ProgressNotifier;

/**
 * Uploads the zipped logs (kind 5) under key with the app's file upload, and tells the listener on
 * the main thread: the stored file's URL, or a failure. The upload manager is the one the logs
 * were packed for.
 */
public class ActivateAssistantState implements Runnable {
    public final ResultListener listener;
    public final CameraExecutorTask manager;
    public final String path;
    public final String key;
    public final int kind;

    public ActivateAssistantState(ResultListener listener, CameraExecutorTask manager, String path, String key, int kind) {
        this.listener = listener;
        this.manager = manager;
        this.path = path;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = UploadUtilsKt.uploadFile(path, key, "qzhuli-log");
        ProgressNotifier.post(() -> {
            if (url != null && url.length() > 0) {
                listener.onUploadLogSuccess(url);
            } else {
                listener.onUploadLogFailed(-1, "upload failed");
            }
        });
    }
}
