/*
 * Freezes a MutableOptions into a read-only copy that keeps the options' insertion order.
 */
package sessionconfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import options.CaptureOptions;

/** An unchangeable copy of a MutableOptions. */
public final class OptionsSnapshot {
    public final Map<CaptureOptions.Option, Object> values;

    private OptionsSnapshot(Map<CaptureOptions.Option, Object> values) {
        // The copy is taken first, so later inserts into the source do not appear here; wrapping
        // alone would show them.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static OptionsSnapshot from(MutableOptions options) {
        return new OptionsSnapshot(options.values);
    }
}
