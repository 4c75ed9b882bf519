package app.text;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads a JSON text token by token; gson's stream reader does the reading. Token kinds are numbered as
 * gson's JsonToken plus one (1 BEGIN_ARRAY ... 5 NAME, 6 STRING ... 10 END_DOCUMENT); token keeps the kind
 * last peeked (0: none yet). lenient lets the reader accept JSON that is not strictly valid.
 */
public class JsonReader2 {
    public final JsonReader reader;
    public int token;
    public boolean lenient;

    public JsonReader2(Reader in) {
        this.reader = in == null ? null : new JsonReader(in);
    }

    /** The kind of the next token, without consuming it. */
    public int peek() throws UnexpectedTokenException {
        reader.setLenient(lenient);
        try {
            token = reader.peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new UnexpectedTokenException(e.getMessage());
        } catch (IOException e) {
            UnexpectedTokenException failure = new UnexpectedTokenException(String.valueOf(e.getMessage()));
            failure.initCause(e);
            throw failure;
        }
        return token;
    }

    public int currentToken() throws UnexpectedTokenException {
        return peek();
    }

    /** Where the reader stands, for error messages. */
    public String locationInfo() {
        return " at path " + reader.getPath();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + locationInfo();
    }
}
