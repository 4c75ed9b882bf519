/*
 * Turns the first value of each sensor event into a dark or not-dark callback on the listener,
 * only while enabled and at most once per 200 ms.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import listener.OrientationListener;

public final class ScanCallbackHandler implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor;
    public OrientationListener listener;
    /**
     * Wall-clock millis of the last handled event; starting at 0, the first event always passes
     * the 200 ms check.
     */
    public long lastEventTime;
    public boolean enabled;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignore
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.enabled) {
            long currentTime = System.currentTimeMillis();
            // handle at most one reading every 200 ms
            if (currentTime - this.lastEventTime >= 200L) {
                this.lastEventTime = currentTime;
                if (this.listener != null) {
                    float value = event.values[0];
                    // Between 45 and 100 nothing fires, so a value of 70 keeps the last reported
                    // state and small swings can't flip it back and forth.
                    if (value <= 45F) {
                        this.listener.onDarkChanged(true);
                    } else if (value >= 100F) {
                        this.listener.onDarkChanged(false);
                    }
                }
            }
        }
    }

}
