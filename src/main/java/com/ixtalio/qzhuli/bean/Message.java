/*
 * Gson model for one entry of GraphStateResponse's messages list. content and type each start as
 * "", so a key missing from the JSON reads as an empty string rather than null.
 */
package com.ixtalio.qzhuli.bean;

import com.google.gson.annotations.SerializedName;

public final class Message {
    @SerializedName("content")
    private String content = "";
    @SerializedName("type")
    private String type = "";

    public final String getContent() {
        return this.content;
    }

    public final String getType() {
        return this.type;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
