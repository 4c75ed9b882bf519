/*
 * Lets a protobuf Conversation travel as a Navigation argument by storing its serialized bytes in
 * a Bundle and parsing them back on read. The typed put and getConversation do the work. The
 * Object-typed put and get overrides that Navigation calls cast to the typed put or wrap
 * getConversation. Building the value from a string is not supported.
 */
package com.ixtalio.qzhuli.bean;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zenranor.im.core.ConversationOuterClass;

public final class ConversationNavType extends NavType {
    public ConversationNavType() {
        // false marks this argument type as not nullable.
        super(false);
    }

    public ConversationOuterClass.Conversation getConversation(Bundle bundle, String key) throws InvalidProtocolBufferException {
        byte[] bytes = bundle.getByteArray(key);
        // A missing key yields null instead of a parse error.
        if (bytes != null) {
            return ConversationOuterClass.Conversation.parseFrom(bytes);
        }
        return null;
    }

    @Override
    public ConversationOuterClass.Conversation parseValue(String value) {
        throw new UnsupportedOperationException("Navigation arguments don't support Protobuf parsing");
    }

    public void put(Bundle bundle, String key, ConversationOuterClass.Conversation value) {
        bundle.putByteArray(key, value.toByteArray());
    }

    @Override
    public Object get(Bundle bundle, String key) {
        try {
            return getConversation(bundle, key);
        } catch (InvalidProtocolBufferException e) {
            // NavType.get declares no checked exceptions
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object conversation) {
        // A value that is not a Conversation fails this cast with ClassCastException.
        put(bundle, key, (ConversationOuterClass.Conversation) conversation);
    }
}
