package app.result;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the answer of one of several requests a caller waits for. */
public interface ResultListener {
    void onMessage(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
