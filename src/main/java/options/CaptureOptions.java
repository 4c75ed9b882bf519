/*
 * Pairs a priority with a snapshot of options, and turns camera2 capture request keys into option
 * ids that compare by name.
 */
package options;

import android.hardware.camera2.CaptureRequest;

import sessionconfig.OptionsSnapshot;

/** Capture request options of one priority (CameraX-like stand-in). */
public final class CaptureOptions {
    /** A capture request key as an option id. */
    public static final class Option {
        public final String id;
        public final CaptureRequest.Key<?> key;

        Option(CaptureRequest.Key<?> key) {
            // The id comes from the key's name, so Options made separately for equally named keys
            // are equal and hash alike.
            this.id = "camera2.captureRequest.option." + key.getName();
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    public final int priority;
    public final OptionsSnapshot options;

    public CaptureOptions(int priority, OptionsSnapshot options) {
        this.priority = priority;
        this.options = options;
    }

    public static Option toOption(CaptureRequest.Key<?> key) {
        // Each call makes a new Option, so lookups depend on equals rather than identity.
        return new Option(key);
    }
}
