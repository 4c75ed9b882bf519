package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import encoding.AttributeResultAction;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Stand-in (encoders library of the crash reporting SDK, not served): writes one JSON object's
 * properties. Values are written at once, in call order; a value of a class with a registered encoder
 * becomes a nested object written by that encoder, collections become arrays, byte arrays Base64 text.
 * Null values are left out, so a reader never meets a null where it expects a number.
 */
public class JsonEncoderContext implements EncoderContext {
    public final JsonWriter jsonWriter;
    public final JsonEncoderBuilder config;

    public JsonEncoderContext(JsonWriter jsonWriter, JsonEncoderBuilder config) {
        this.jsonWriter = jsonWriter;
        this.config = config;
    }

    /** Nothing is held back between calls, so the writer is always ready for the next name or value. */
    public void prepareWrite() {
    }

    public JsonEncoderContext add(AttributeResultAction key, Object value) throws IOException {
        if (value != null) {
            jsonWriter.name(key.name);
            writeValue(value);
        }
        return this;
    }

    public JsonEncoderContext addInt(AttributeResultAction key, int value) throws IOException {
        jsonWriter.name(key.name).value(value);
        return this;
    }

    public JsonEncoderContext addLong(AttributeResultAction key, long value) throws IOException {
        jsonWriter.name(key.name).value(value);
        return this;
    }

    public JsonEncoderContext addBoolean(AttributeResultAction key, boolean value) throws IOException {
        jsonWriter.name(key.name).value(value);
        return this;
    }

    public void writeValue(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof CharSequence || value instanceof Character) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof byte[]) {
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Enum) {
            jsonWriter.value(((Enum<?>) value).name());
        } else if (value instanceof Collection || value instanceof Object[]) {
            jsonWriter.beginArray();
            for (Object item : value instanceof Collection ? ((Collection<?>) value).toArray() : (Object[]) value) {
                writeValue(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(AttributeResultAction.of(String.valueOf(entry.getKey())), entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            ValueEncoder encoder = config.encoders.get(value.getClass());
            if (encoder == null) {
                throw new IOException("no encoder for " + value.getClass().getName());
            }
            jsonWriter.beginObject();
            encoder.encode(value, new JsonEncoderContext(jsonWriter, config));
            jsonWriter.endObject();
        }
    }
}
