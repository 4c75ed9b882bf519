package app.listener;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the answer of a request of the upload client once its hosts were tried. */
public interface DataListener {
    void dispatch(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
