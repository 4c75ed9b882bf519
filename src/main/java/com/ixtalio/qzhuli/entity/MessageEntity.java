/*
 * Holds one chat message: int ids, type and status, a long createTime, and five String properties.
 * The strings start as empty strings and every String setter rejects null before assigning, so the
 * getters never return null. Numeric properties stay 0 until set. DBMessageEntity reads and writes
 * each property through these accessors.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    /**
     * The only long property; DBMessageEntity reads it with getLong and binds it with else__2.
     */
    private long createTime;

    private int fromUserId;
    private int toUserId;
    private int messageType;
    private int status;
    /**
     * An int like the other ids; DBMessageEntity binds it through case__3 and reads it with
     * getInt.
     */
    private int messageId;

    /**
     * Empty rather than null by default, so a freshly constructed message has no null text to hand
     * to this__3.
     */
    private String content = "";

    private String fromUserName = "";
    private String toUserName = "";
    private String messageBody = "";
    private String extend = "";

    public final String getContent() {
        return this.content;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getExtend() {
        return this.extend;
    }

    public final int getFromUserId() {
        return this.fromUserId;
    }

    public final String getFromUserName() {
        return this.fromUserName;
    }

    public final String getMessageBody() {
        return this.messageBody;
    }

    public final int getMessageId() {
        return this.messageId;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getToUserId() {
        return this.toUserId;
    }

    public final String getToUserName() {
        return this.toUserName;
    }

    /**
     * checkNotNullParameter throws before the field changes, so a failed call leaves the old
     * content in place.
     */
    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setExtend(String extend) {
        Intrinsics.checkNotNullParameter(extend, "<set-?>");
        this.extend = extend;
    }

    public final void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public final void setFromUserName(String fromUserName) {
        Intrinsics.checkNotNullParameter(fromUserName, "<set-?>");
        this.fromUserName = fromUserName;
    }

    public final void setMessageBody(String messageBody) {
        Intrinsics.checkNotNullParameter(messageBody, "<set-?>");
        this.messageBody = messageBody;
    }

    public final void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public final void setToUserName(String toUserName) {
        Intrinsics.checkNotNullParameter(toUserName, "<set-?>");
        this.toUserName = toUserName;
    }
}
