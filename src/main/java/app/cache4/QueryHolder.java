package app.cache4;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Waits for the answer of one request of the upload client and keeps it. */
public class QueryHolder {
    public ResponseInfo info;
    public UploadMetrics metrics;
    public JSONObject body;
    private final ResultSignal done = new ResultSignal();

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject body) {
        this.info = info;
        this.metrics = metrics;
        this.body = body;
        done.complete(info != null && info.isOK());
    }

    public ResponseInfo await() throws InterruptedException {
        done.await();
        return info;
    }
}
