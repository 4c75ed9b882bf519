package app.cache4;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import options.ResultHandler;

import org.json.JSONObject;

/** A request of an upload whose answer goes on to the upload's handler. */
public class CacheEntryTask {
    public final ResultHandler handler;

    public CacheEntryTask(ResultHandler handler) {
        this.handler = handler;
    }

    public void complete(ResponseInfo info, UploadMetrics metrics, JSONObject body) {
        handler.handle(info, metrics, body);
    }
}
