package request;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the answer of a request of the upload client. */
public interface RequestCallback {
    void onResponse(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
