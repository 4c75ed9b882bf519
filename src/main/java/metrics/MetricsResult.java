package metrics;

import app.response.ResponseInfo;

import org.json.JSONObject;

/** A finished request of the upload client: its answer, timing and body. */
public class MetricsResult {
    public final ResponseInfo info;
    public final UploadMetrics metrics;
    public final JSONObject body;

    public MetricsResult(ResponseInfo info, UploadMetrics metrics, JSONObject body) {
        this.info = info;
        this.metrics = metrics;
        this.body = body;
    }
}
