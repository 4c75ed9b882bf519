package session;

import app.cache4.PageConfig;
import app.response.ResponseInfo;

import java.util.ArrayList;

import metrics.UploadMetrics;

import options.ResultHandler;

import org.json.JSONObject;

/**
 * An upload waiting for its regions: the region query's metrics (store), the settings it runs
 * with (cache) and the regions found; validate checks the upload before it starts, proceed starts
 * it in the first region, deliver ends it with an answer.
 */
public class RegionSession {
    public final Store store = new Store();
    public final PageConfig cache;
    public ArrayList regionList;
    private final long size;
    private final Runnable upload;
    private final ResultHandler completion;

    public RegionSession(PageConfig cache, long size, Runnable upload, ResultHandler completion) {
        this.cache = cache;
        this.size = size;
        this.upload = upload;
        this.completion = completion;
    }

    /** 0 when the upload may start, else the error code it ends with (-6: nothing to send). */
    public int validate() {
        return size <= 0 ? -6 : 0;
    }

    public void proceed() {
        upload.run();
    }

    public void deliver(ResponseInfo info, JSONObject body) {
        completion.handle(info, store.regionResponse, body);
    }

    /** The metrics of the region queries of this upload. */
    public static final class Store {
        public UploadMetrics regionResponse;
        public final UploadMetrics total = new UploadMetrics();

        public void bind(UploadMetrics metrics) {
            total.merge(metrics);
        }
    }
}
