package app.cache4;

import upload.UploadProgress;

/** An upload whose progress goes to listener under its id. */
public class ProgressTask {
    public final String id;
    public final UploadProgress listener;

    public ProgressTask(String id, UploadProgress listener) {
        this.id = id;
        this.listener = listener;
    }
}
