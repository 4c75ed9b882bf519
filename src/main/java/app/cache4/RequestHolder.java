package app.cache4;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** What the requests of one upload gathered: their metrics, and the last failure and its body. */
public class RequestHolder {
    public UploadMetrics pending;
    public ResponseInfo failure;
    public JSONObject failureBody;

    public static void record(RequestHolder holder, ResponseInfo info, JSONObject body) {
        synchronized (holder) {
            holder.failure = info;
            holder.failureBody = body;
        }
    }
}
