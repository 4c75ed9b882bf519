/*
 * Gson model of a graph state, holding a character string, a list of document strings, a list of
 * Message entries and a prompt string. Each field starts as "" or an empty list, so a key missing
 * from the JSON leaves a non-null value. An explicit JSON null or a setter can still store null.
 */
package com.ixtalio.qzhuli.bean;

import kotlin.collections.EmptyList;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GraphStateResponse {
    @SerializedName("character")
    private String character = "";
    @SerializedName("documents")
    private List<String> documents = EmptyList.INSTANCE;
    @SerializedName("messages")
    private List<Message> messages = EmptyList.INSTANCE;
    @SerializedName("prompt")
    private String prompt = "";

    public final String getCharacter() {
        return this.character;
    }

    public final List<String> getDocuments() {
        return this.documents;
    }

    public final List<Message> getMessages() {
        return this.messages;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    public final void setCharacter(String character) {
        this.character = character;
    }

    public final void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    public final void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public final void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
