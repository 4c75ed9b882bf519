package androidx.core.widget;

/**
 * The clamped scroller of a list's auto-scroll (AutoScrollHelper.ClampedScroller, private there), as
 * the app's merged runnable (app.im.DispatchTask) steps it: startTime, stopTime (-1 while running),
 * deltaTime the time of the last delta, stopValue the value at stop, effectiveRampDown the ramp-down
 * time, targetVelocityY the target velocity, getValueAt the ramp value.
 */
public class ClampedScroller {
    public int rampUpDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int effectiveRampDown;
    public float targetVelocityY;

    /** The ramp value at a time: rises to 0.5 over the ramp-up, then to 1 over the ramp-down after a stop. */
    public float getValueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * clamp((time - startTime) / (float) rampUpDuration);
        }
        return (1 - stopValue) + stopValue * clamp((time - stopTime) / (float) effectiveRampDown);
    }

    private static float clamp(float v) {
        return v < 0 ? 0 : Math.min(v, 1);
    }
}
