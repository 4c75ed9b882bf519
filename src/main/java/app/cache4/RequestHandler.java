package app.cache4;

import app.callback.MessageDispatcher;
import app.response.ResponseInfo;

import options.ResultHandler;

import org.json.JSONObject;

/**
 * An upload waiting for its region: on success the upload step is queued, a failure is retried
 * in the next region while there is one, and the end goes to the completion.
 */
public class RequestHandler {
    public final String key;
    public final ResultHandler completion;
    private int regionsLeft;
    private final java.util.ArrayList<MessageDispatcher> queue = new java.util.ArrayList<>();

    public RequestHandler(String key, int regions, ResultHandler completion) {
        this.key = key;
        this.regionsLeft = regions;
        this.completion = completion;
    }

    /** true when another region takes the upload, false when the failure is final. */
    public synchronized boolean handleFailure(ResponseInfo info) {
        if (info == null || !info.couldRetry() || regionsLeft <= 1) {
            return false;
        }
        regionsLeft--;
        return true;
    }

    public void deliver(ResponseInfo info, JSONObject body) {
        if (completion != null) {
            completion.handle(info, null, body);
        }
    }

    public synchronized void enqueue(MessageDispatcher step) {
        queue.add(step);
    }
}
