package app.upload;

import app.metrics.TimingStats;

/** Where the event listener of one request writes its timing. */
public class UploadMetrics {
    public final TimingStats stats;

    public UploadMetrics(TimingStats stats) {
        this.stats = stats;
    }
}
