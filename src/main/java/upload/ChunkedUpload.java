package upload;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import options.ResultHandler;

import org.json.JSONObject;

/**
 * A resumable upload as its steps see it: its runner, the last answer and body, the key the file
 * is stored under; it retries a failed round while retries are left and ends once, telling the
 * completion.
 */
public class ChunkedUpload {
    public final UploadRunner runner;
    public final String fileKey;
    public final ResultHandler completion;
    public final UploadMetrics metrics = new UploadMetrics();
    public ResponseInfo response;
    public JSONObject body;
    public int retriesLeft = 1;
    private boolean finished;

    public ChunkedUpload(UploadRunner runner, String fileKey, ResultHandler completion) {
        this.runner = runner;
        this.fileKey = fileKey;
        this.completion = completion;
    }

    /** true when another round is started for a failure that may pass on retry. */
    public synchronized boolean retryChunked(ResponseInfo info) {
        if (finished || info == null || !info.couldRetry() || retriesLeft <= 0) {
            return false;
        }
        retriesLeft--;
        return true;
    }

    public void finish(ResponseInfo info, JSONObject body) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            this.response = info;
            this.body = body;
        }
        metrics.end();
        if (completion != null) {
            completion.handle(info, metrics, body);
        }
    }
}
