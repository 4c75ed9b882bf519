package app.cache4;

import app.response.ResponseInfo;

import metrics.UploadMetrics;

import org.json.JSONObject;

/**
 * The parts of a multipart upload in flight: their gathered metrics (pending), the last failure,
 * and how many parts still run; the upload finishes when the last one is done.
 */
public class UploadSession {
    public UploadMetrics pending;
    public ResponseInfo failure;
    public JSONObject failureBody;
    public int running;

    public static void recordPart(UploadSession session, ResponseInfo info, JSONObject body) {
        synchronized (session) {
            session.failure = info;
            session.failureBody = body;
        }
    }

    public void finishWith(UploadTask task) {
        boolean last;
        synchronized (this) {
            last = --running <= 0;
        }
        if (last) {
            task.finish();
        }
    }
}
