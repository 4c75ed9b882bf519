/*
 * Mutable record of an assistant's basic data: an int id, type and word count plus four strings.
 * DBAssistantBaseDataEntity binds each property to a database column through the getters, and
 * fills new instances from query rows through the setters.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Not final, so extractObject may be asked for a subclass R; the implicit no-argument constructor
 * is what cls.newInstance() calls there.
 */
public class AssistantBaseDataEntity {
    private int assistantId;
    /**
     * Each string field starts as an empty string and its setter rejects null, so the string
     * getters never return null.
     */
    private String description = "";
    private String name = "";
    private String avatar = "";
    private int type;
    private int wordNum;
    private String notes = "";

    public final int getAssistantId() {
        return assistantId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final String getNotes() {
        return notes;
    }

    public final int getType() { return type; }

    public final int getWordNum() { return wordNum; }

    public final void setAssistantId(int assistantId) {
        this.assistantId = assistantId;
    }

    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setNotes(String notes) {
        Intrinsics.checkNotNullParameter(notes, "<set-?>");
        this.notes = notes;
    }

    public final void setType(int type) { this.type = type; }

    public final void setWordNum(int wordNum) { this.wordNum = wordNum; }
}
