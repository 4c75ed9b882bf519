/*
 * Collects a capture request's template, repeating-surface flag, options and callbacks. build
 * snapshots them into an immutable CaptureConfig, so later changes to the builder leave configs
 * already built unchanged.
 */
package sessionconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import options.CaptureOptions;

/** Builds one capture request's configuration (CameraX-like stand-in). */
public final class CaptureConfigBuilder {
    /** A built capture configuration. */
    public static final class CaptureConfig {
        public final int templateType;
        public final boolean useRepeatingSurface;
        public final List<CaptureOptions> options;
        public final List<SessionCaptureCallback> callbacks;

        /**
         * The lists are copied before being wrapped; wrapping alone would still show later
         * additions to the builder.
         */
        CaptureConfig(CaptureConfigBuilder builder) {
            this.templateType = builder.templateType;
            this.useRepeatingSurface = builder.useRepeatingSurface;
            this.options = Collections.unmodifiableList(new ArrayList<>(builder.options));
            this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        }
    }

    /**
     * This stays -1 until a caller sets it, and build does not check it, so a config can carry -1.
     */
    public int templateType = -1;
    public boolean useRepeatingSurface;
    final List<CaptureOptions> options = new ArrayList<>();
    final List<SessionCaptureCallback> callbacks = new ArrayList<>();

    public void addOptions(CaptureOptions captureOptions) {
        options.add(captureOptions);
    }

    public void addCallback(SessionCaptureCallback callback) {
        // Duplicates by equals are skipped, so a callback added twice appears once; options are
        // not deduplicated and may repeat.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public CaptureConfig build() {
        return new CaptureConfig(this);
    }
}
