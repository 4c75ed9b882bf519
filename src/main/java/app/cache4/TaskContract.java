package app.cache4;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/**
 * A task of the upload client as it runs: status and percent done as reported, its final state,
 * and the answer of the server-config query it waits for.
 */
public interface TaskContract {
    void onStatus(int status);

    void onProgress(int progress);

    void applyFinalState();

    void applyServerConfig(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
