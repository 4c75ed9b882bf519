package app.timeline;

/** A point in time (milliseconds) that a pair of points is ordered by. */
public final class TimePoint {
    public final long time;

    public TimePoint(long time) {
        this.time = time;
    }
}
