/*
 * Enumerates assistant attributes. Each one carries a fixed integer code from 1 to 11, and the
 * constants are exposed as a shared list.
 */
package com.ixtalio.qzhuli.bean;

import app.enums.EnumListApi;

import app.enums.EnumList;

public enum AssistantAttribute {
    UPLOAD_DOCUMENT(1),
    REAL_NAME(2),
    GENDER(3),
    BIRTHDAY(4),
    ADDRESS(5),
    LIFE_EXPERIENCE(6),
    CHARACTER_FEATURE(7),
    GOOD_AT_ABILITY(8),
    VIEW_POINT_IDEAL(9),
    QUESTION_AND_ANSWER(10),
    SPEAK_NOTE(11);
    
    /**
     * Built once when the class loads, so getEntries returns the same list on every call.
     */
    private static final EnumListApi ENTRIES = new EnumList(values());
    private final int value;

    private AssistantAttribute(int value) {
        this.value = value;
    }

    public static EnumListApi getEntries() {
        return ENTRIES;
    }

    /**
     * For every constant, this code equals ordinal() plus one.
     */
    public final int getValue() {
        return value;
    }
}
