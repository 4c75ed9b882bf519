package l1;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import json.JsonEncoderBuilder;
import json.JsonEncoderContext;
import v2.Serializer;

/**
 * Stand-in (encoders library of the crash reporting SDK, not served). A merged class; kind 15, the one
 * the code makes, is the JSON serializer over a configured JsonEncoderBuilder.
 */
public final class PrivateSyncCoroutine implements Serializer {
    public final int kind;
    public final Object config;

    public PrivateSyncCoroutine(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public String serialize(Object value) {
        JsonEncoderBuilder builder = (JsonEncoderBuilder) config;
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            if (builder.prettyPrint) {
                writer.setIndent("  ");
            }
            new JsonEncoderContext(writer, builder).writeValue(value);
        } catch (IOException e) {
            // A StringWriter does not fail: only a value with no encoder gets here.
            throw new IllegalArgumentException(e);
        }
        return out.toString();
    }
}
