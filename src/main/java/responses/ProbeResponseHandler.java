/*
 * Reports one URL's answer to the callback at most once per shared flag array, filling in the
 * timing stats with that URL and response.
 */
package responses;

import app.core3.TaggedHolder;
import app.metrics.TimingStats;
import app.net.ResponseCallback;
import app.response.ResponseInfo;

import org.json.JSONObject;

/** The answer of one URL of the network check, unless its timeout came first. */
public class ProbeResponseHandler implements ResponseCallback {
    private final boolean[] done;
    private final String url;
    private final TaggedHolder callback;

    public ProbeResponseHandler(boolean[] done, String url, TaggedHolder callback) {
        this.done = done;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onStarted(ResponseInfo info, TimingStats stats, JSONObject body) {
        // Locking on the shared array makes the check-and-set atomic against other holders of it,
        // so only the first caller gets past.
        synchronized (done) {
            if (done[0]) {
                return;
            }
            done[0] = true;
        }
        // The stats are filled outside the lock, since only the winner reaches here.
        stats.url = url;
        stats.response = info;
        callback.tryFinish(stats);
    }
}
