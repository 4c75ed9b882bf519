/*
 * Advances a JSON reader past an object member's name. A tree-backed JsonWriter2 takes the next
 * entry from its iterator. A streaming reader instead maps its buffered token code to a follow-up
 * code and fails on any token that is not a name.
 */
package app.text;

import app.flow.JsonWriter2;

import java.util.Iterator;
import java.util.Map;

import com.google.gson.JsonPrimitive;

public final class TokenExpector {

    public static TokenExpector instance;

    public static void expectName(JsonReader2 jr) throws UnexpectedTokenException {
        if (jr instanceof JsonWriter2) {
            // Tree-backed reader: push the entry's value, then its name as a string value
            final JsonWriter2 w = (JsonWriter2)jr;
            w.setState(5);
            // Throws NoSuchElementException when no entries remain, and ClassCastException when
            // the key is not a String.
            final Map.Entry entry = (Map.Entry) ((Iterator) w.iterator()).next();
            w.write(entry.getValue());
            w.write(new JsonPrimitive((String) entry.getKey()));
            return;
        }
        int p = jr.token;
        // A token of 0 means nothing is buffered yet, so peek reads one first.
        if(p == 0) p = jr.peek();
        switch (p) {
            case 14: {
                jr.token = 10;
                break;
            }
            case 13: {
                jr.token = 9;
                break;
            }
            case 12: {
                jr.token = 8;
                break;
            }
            default: {
                // The message names the token actually found and ends with the reader's location.
                throw new IllegalStateException("Expected a name but was " + FragmentUtils.jsonTokenName(jr.currentToken()) + jr.locationInfo());
            }
        }
    }

}
