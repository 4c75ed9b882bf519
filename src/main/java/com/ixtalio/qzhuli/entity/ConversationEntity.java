/*
 * Mutable holder for one conversation row: latest text, nick name, avatar, an extra string, unread
 * count, type, an int id and a long createTime. The four strings start empty and their setters
 * reject null, so those getters never return null; the numbers start at 0.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationEntity {

    private String latestText;
    private String nickName;
    /**
     * unreadCount is stored as given; nothing here increments it, resets it or stops it from going
     * negative.
     */
    private int unreadCount;
    private int conversationType;
    /**
     * conversationId is an int here but a string in ConversationAssistantEntity, so linking the
     * two needs a conversion.
     */
    private int conversationId;
    /**
     * createTime is a long, unlike the int time in ChatMessageCountEntity; this class fixes no
     * unit for it.
     */
    private long createTime;
    private String extra;
    private String avatar;

    public ConversationEntity() {
        this.latestText = "";
        this.nickName = "";
        this.extra = "";
        this.avatar = "";
    }

    public final String getAvatar() {
        return avatar;
    }
    public final int getConversationId() {
        return conversationId;
    }
    public final int getConversationType() {
        return conversationType;
    }
    public final long getCreateTime() {
        return createTime;
    }
    public final String getExtra() {
        return extra;
    }
    public final String getLatestText() {
        return latestText;
    }
    public final String getNickName() {
        return nickName;
    }
    public final int getUnreadCount() {
        return unreadCount;
    }


    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }
    public final void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
    public final void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public final void setExtra(String extra) {
        Intrinsics.checkNotNullParameter(extra, "<set-?>");
        this.extra = extra;
    }
    public final void setLatestText(String latestText) {
        Intrinsics.checkNotNullParameter(latestText, "<set-?>");
        this.latestText = latestText;
    }
    public final void setNickName(String nickName) {
        Intrinsics.checkNotNullParameter(nickName, "<set-?>");
        this.nickName = nickName;
    }
    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

}
