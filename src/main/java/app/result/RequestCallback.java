package app.result;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the answer of the upload client's server-config query. */
public interface RequestCallback {
    void applyServerConfig(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
