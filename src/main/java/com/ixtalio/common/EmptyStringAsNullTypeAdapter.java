/*
 * A Gson deserializer that turns an empty JSON string into null and hands every other element back
 * to the context for normal deserialization.
 */
package com.ixtalio.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public final class EmptyStringAsNullTypeAdapter<T> implements JsonDeserializer<T> {
    private EmptyStringAsNullTypeAdapter() {}

    public T deserialize(JsonElement json, Type knownType,
                                JsonDeserializationContext context) throws JsonParseException {
        // Only a string primitive of length zero yields null; " ", numbers, objects and arrays all
        // go to the context.
        if (json instanceof JsonPrimitive) {
            final JsonPrimitive nv = json.getAsJsonPrimitive();
            if (nv.isString()) {
                if (nv.getAsString().isEmpty()) {
                    return null;
                }
            }
        }
        return context.deserialize(json, knownType);
    }
}
