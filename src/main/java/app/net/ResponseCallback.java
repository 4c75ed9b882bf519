package app.net;

import app.metrics.TimingStats;
import app.response.ResponseInfo;

import org.json.JSONObject;

/** Told the answer of one HTTP request of the upload client, with its timing. */
public interface ResponseCallback {
    void onStarted(ResponseInfo info, TimingStats stats, JSONObject body);
}
