package tasks;

import app.cache4.PartInfo;
import app.worker.Condition;

import java.util.HashMap;
import java.util.List;

import metrics.MetricsResult;

import options.ResultHandler;

/**
 * Hands things on: kind 21 collects the done parts of a multipart upload (etag and one-based part
 * number) into its list; otherwise a finished request goes to the handler it holds.
 */
public class Relay implements Condition {
    public final Object owner;
    public final int kind;
    public final Object target;

    public Relay(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object item) {
        PartInfo part = (PartInfo) item;
        if (part.state == 4 && part.etag != null && part.etag.length() > 0) {
            HashMap map = new HashMap();
            map.put("etag", part.etag);
            map.put("partNumber", part.number + 1);
            ((List) target).add(map);
        }
        return false;
    }

    public void accept(MetricsResult result) {
        ((ResultHandler) owner).handle(result.info, result.metrics, result.body);
    }
}
