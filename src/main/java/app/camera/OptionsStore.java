package app.camera;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** A configuration's options and their values, ordered by option id; EMPTY has none. */
public final class OptionsStore implements CameraConfig {
    public static final OptionsStore EMPTY = new OptionsStore(new TreeMap<>());

    public final Map<String, Object> values;

    public OptionsStore(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
