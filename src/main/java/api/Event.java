package api;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** The answer of a region query, as the callers that waited for it get it. */
public class Event {
    public ResponseInfo request;
    public JSONObject json;
    public UploadMetrics callback;
}
