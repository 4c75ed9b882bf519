package androidx.core.widget;

/**
 * The clamped scroller of a list's auto-scroll (AutoScrollHelper.ClampedScroller, private there), as
 * the app's merged runnable (app.im.DispatchTask) steps it: case__3 start time, goto__3 stop time
 * (-1 while running), else__2 time of the last delta, this__3 the value at stop, break__3 the
 * ramp-down time, try__3 the target velocity.
 */
public class if__2 {
    public int rampUpDuration = 500;
    public long case__3 = Long.MIN_VALUE;
    public long goto__3 = -1L;
    public long else__2;
    public float this__3;
    public int break__3;
    public float try__3;

    /** The ramp value at a time: rises to 0.5 over the ramp-up, then to 1 over the ramp-down after a stop. */
    public float if__3(long time) {
        if (time < case__3) {
            return 0f;
        }
        if (goto__3 < 0 || time < goto__3) {
            return 0.5f * clamp((time - case__3) / (float) rampUpDuration);
        }
        return (1 - this__3) + this__3 * clamp((time - goto__3) / (float) break__3);
    }

    private static float clamp(float v) {
        return v < 0 ? 0 : Math.min(v, 1);
    }
}
