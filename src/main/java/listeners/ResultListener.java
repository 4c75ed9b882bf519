package listeners;

/** Told whether the log upload worked: the stored file's URL, or an error code and message. */
public interface ResultListener {
    void onUploadLogSuccess(Object result);

    void onUploadLogFailed(int errorCode, String message);
}
