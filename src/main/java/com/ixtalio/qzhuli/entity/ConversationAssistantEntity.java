/*
 * Mutable link between a conversation and an assistant, with both ids held as strings, plus an
 * activate flag.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationAssistantEntity {
    private String conversationId;
    /**
     * The assistant id is a string here, while AssistantBaseDataEntity and AssistantSummaryEntity
     * store it as an int.
     */
    private String assistantId;
    private boolean activate;

    /**
     * A new link starts active with both ids empty; within this class, setActivate(false) is the
     * only way to switch it off.
     */
    public ConversationAssistantEntity() {
        this.conversationId = "";
        this.assistantId = "";
        this.activate = true;
    }

    public final boolean getActivate() {
        return activate;
    }

    public final String getAssistantId() {
        return assistantId;
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final void setActivate(boolean activate) {
        this.activate = activate;
    }

    public final void setAssistantId(String assistantId) {
        Intrinsics.checkNotNullParameter(assistantId, "<set-?>");
        this.assistantId = assistantId;
    }

    public final void setConversationId(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "<set-?>");
        this.conversationId = conversationId;
    }
}
