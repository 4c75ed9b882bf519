/*
 * Gson fills each field from the snake_case key named in its annotation, while content and status
 * keep their own names; the getters only read. A missing int key reads 0 and a missing string key
 * null.
 */
package com.ixtalio.qzhuli.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A system message addressed to the user.
 */
public class MessageInfo {
    @SerializedName("message_id")
    private int messageId;
    @SerializedName("message_type")
    private int messageType;
    private String content;
    /**
     * Read into a long, so a value beyond the int range, such as a time in milliseconds, still
     * fits.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("from_user_id")
    private int fromUserId;
    @SerializedName("from_user_name")
    private String fromUserName;
    @SerializedName("to_user_id")
    private int toUserId;
    @SerializedName("to_user_name")
    private String toUserName;
    @SerializedName("message_body")
    private String messageBody;
    private int status;

    public final int getMessageId() {
        return this.messageId;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getFromUserId() {
        return this.fromUserId;
    }

    public final String getFromUserName() {
        return this.fromUserName;
    }

    public final int getToUserId() {
        return this.toUserId;
    }

    public final String getToUserName() {
        return this.toUserName;
    }

    public final String getMessageBody() {
        return this.messageBody;
    }

    public final int getStatus() {
        return this.status;
    }
}
