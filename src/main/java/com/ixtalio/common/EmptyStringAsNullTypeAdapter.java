package com.ixtalio.common;

import adapter.ConverterHost;

import app.callback.MessageDispatcher;

import converter.JsonConverter;

import error.JsonException;

import json.JsonContext;
import json.JsonNameValue;
import json.JsonValue;

import app.cache.TypeKey;

import java.lang.reflect.Type;

/**
 * Maps an empty string value to null instead of passing it to the converter.
 */
public final class EmptyStringAsNullTypeAdapter<T> {
    private EmptyStringAsNullTypeAdapter() {}

    public T deserialize(JsonValue json, Type knownType,
                                JsonContext context) throws JsonException {
        if (json instanceof JsonNameValue) {
            final JsonNameValue nv = json.asNameValue();
            if (nv.value instanceof String) {
                if (nv.getString().isEmpty()) {
                    return null;
                }
            }
        }
        // Requires the context to be a MessageDispatcher whose target is a ConverterHost; anything
        // else throws ClassCastException.
        final JsonConverter serializer = ((ConverterHost) ((MessageDispatcher) context).target).converter;
        return (T) serializer.fromJson(json, new TypeKey(knownType));
    }
}
