/*
 * Carries one form upload's bytes and key through its steps and makes sure the completion hears
 * one outcome. retryOnFailure spends the retry budget only for a retryable answer before
 * completion; complete flips the flag under the lock, then calls the handler outside it.
 */
package upload;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import options.ResultHandler;

import org.json.JSONObject;

/**
 * A form upload of bytes under a key: its progress, its gathered metrics and a retry budget; it
 * completes once, telling the completion.
 */
public class UploadTask {
    public final byte[] data;
    public final String key;
    public final UploadProgress progress;
    public final ResultHandler completion;
    public UploadMetrics metrics;
    public int retriesLeft = 1;
    private boolean completed;

    public UploadTask(byte[] data, String key, UploadProgress progress, ResultHandler completion) {
        this.data = data;
        this.key = key;
        // A null progress becomes a no-op, so steps can report progress without checking for null.
        this.progress = progress == null ? (k, sent, total) -> { } : progress;
        this.completion = completion;
    }

    public synchronized boolean retryOnFailure(ResponseInfo info) {
        // With the budget of 1, the first retryable failure returns true and leaves 0, and any
        // later one returns false.
        if (completed || info == null || !info.couldRetry() || retriesLeft <= 0) {
            return false;
        }
        retriesLeft--;
        return true;
    }

    public void complete(ResponseInfo info, JSONObject body) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        if (completion != null) {
            // metrics goes out as it stands, null if nothing assigned it.
            completion.handle(info, metrics, body);
        }
    }
}
