package hosts;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/** Told the regions a region query found, and the answer of a request. */
public interface PagedCallback {
    void onRegionsResponse(ResponseInfo info, UploadMetrics metrics, RegionPage regions);

    void onResponseJson(ResponseInfo info, UploadMetrics metrics, JSONObject body);
}
