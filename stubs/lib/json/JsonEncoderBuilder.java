package json;

import java.util.HashMap;
import java.util.Map;

import app.config.ConfigTarget;
import encoding.ValueEncoder;

/**
 * Stand-in (encoders library of the crash reporting SDK, not served): the encoders for each value class
 * and the output settings of a JSON encoding.
 */
public class JsonEncoderBuilder implements ConfigTarget {
    public final Map<Class<?>, ValueEncoder> encoders = new HashMap<>();
    public boolean prettyPrint;

    public JsonEncoderBuilder registerEncoder(Class<?> type, ValueEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
