package upload;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the answer of a request of a resumable upload. */
public interface UploadCallback {
    void onUploadComplete(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
