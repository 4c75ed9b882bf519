package app.callback;

import app.text.JsonReader2;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;

/** Reads the next JSON value of a reader as a tree; gson parses it. */
public final class JsonTreeReader {
    private JsonTreeReader() {
    }

    public static JsonElement readElement(JsonReader2 reader) {
        reader.reader.setLenient(reader.lenient);
        return Streams.parse(reader.reader);
    }
}
