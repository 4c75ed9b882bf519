package app.upload;

import app.net.ResponseResult;
import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the answer of a request of the upload client once every host it may try has been tried. */
public interface UploadListener {
    void dispatchByKind(ResponseInfo info, UploadMetrics metrics, JSONObject body);

    void onFrame(ResponseInfo info, UploadMetrics metrics, ResponseResult result);
}
