package app.flow;

import app.text.JsonReader2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonToken;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads a JSON tree (gson's elements) as the stream reader reads text: a stack of the elements still to read
 * and, above an array or object being read, the iterator over its items (an object's as Map entries).
 * write puts an element on top, iterator gives the top, setState checks the next token's kind.
 */
public final class JsonWriter2 extends JsonReader2 {
    private final ArrayList<Object> stack = new ArrayList<>();

    public JsonWriter2(JsonElement root) {
        super(null);
        write(root);
    }

    public void write(Object value) {
        stack.add(value);
    }

    public Object iterator() {
        return stack.get(stack.size() - 1);
    }

    /** Fails unless the next token is of the expected kind. */
    public void setState(int expected) {
        int next = peek();
        if (next != expected) {
            throw new IllegalStateException("Expected " + JsonToken.values()[expected - 1] + " but was " + JsonToken.values()[next - 1] + locationInfo());
        }
    }

    @Override
    public int peek() {
        if (stack.isEmpty()) {
            return token = 10;
        }
        Object top = stack.get(stack.size() - 1);
        if (top instanceof Iterator) {
            boolean inObject = stack.get(stack.size() - 2) instanceof JsonObject;
            Iterator items = (Iterator) top;
            if (!items.hasNext()) {
                return token = inObject ? 4 : 2;
            }
            if (inObject) {
                return token = 5;
            }
            stack.add(items.next());
            return peek();
        }
        if (top instanceof JsonObject) {
            return token = 3;
        }
        if (top instanceof JsonArray) {
            return token = 1;
        }
        if (top instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) top;
            return token = primitive.isString() ? 6 : primitive.isBoolean() ? 8 : 7;
        }
        if (top instanceof JsonNull) {
            return token = 9;
        }
        throw new IllegalStateException("Custom JSON tree element " + top.getClass().getName());
    }

    @Override
    public String locationInfo() {
        return " at depth " + stack.size();
    }
}
