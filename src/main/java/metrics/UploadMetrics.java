package metrics;

import app.metrics.TimingStats;

import java.util.ArrayList;
import java.util.Date;

import work.Task;

/**
 * The timing of one request of the upload client across the hosts of a region: when it started
 * and ended, and the per-host attempts (TimingStats). merge adds another request's attempts, as a
 * task that retries gathers them.
 */
public class UploadMetrics implements Task {
    /** the region (its host list) the request ran in; null when it did not run in one */
    public final Object region;
    public final ArrayList attempts = new ArrayList();
    public Date startDate;
    public Date endDate;

    public UploadMetrics(Object region) {
        this.region = region;
    }

    public UploadMetrics() {
        this(null);
    }

    @Override
    public void start() {
        startDate = new Date();
    }

    public void end() {
        endDate = new Date();
    }

    public synchronized void add(TimingStats attempt) {
        if (attempt != null) {
            attempts.add(attempt);
        }
    }

    public synchronized void merge(UploadMetrics other) {
        if (other == null || other == this) {
            return;
        }
        attempts.addAll(other.attempts);
        if (other.startDate != null && (startDate == null || other.startDate.before(startDate))) {
            startDate = other.startDate;
        }
        if (other.endDate != null && (endDate == null || other.endDate.after(endDate))) {
            endDate = other.endDate;
        }
    }

    public synchronized long bytesSent() {
        long sum = 0;
        for (Object attempt : attempts) {
            sum += ((TimingStats) attempt).requestBodyBytes;
        }
        return sum;
    }
}
