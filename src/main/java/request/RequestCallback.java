package request;

import app.conversation.UpdateHelper;
import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/**
 * Told the answer of a request of the upload client; as a region source, it also queries the
 * regions for a token ahead of an upload, and is told when the client is closed.
 */
public interface RequestCallback {
    void onResponse(ResponseInfo info, UploadMetrics metrics, JSONObject body);

    void requestQuery(UpdateHelper token);

    void onClosed();
}
