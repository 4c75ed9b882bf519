package sessionconfig;

import java.util.LinkedHashMap;
import java.util.Map;

import options.CaptureOptions;

/** Options being put together for a capture request (CameraX-like stand-in). */
public final class MutableOptions {
    public final Map<CaptureOptions.Option, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(CaptureOptions.Option option, Object value) {
        values.put(option, value);
    }
}
