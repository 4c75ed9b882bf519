/*
 * Keeps, for each pair of conversation id and assistant id, a flag saying whether the assistant is
 * active in that conversation. getByConversation finds a row by both ids together. updateActivate
 * uses that lookup to create or update a row, and getActiveState reads the flag back, treating a
 * missing row as active.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.entity.ConversationAssistantEntity;
import com.ixtalio.qzhuli.entity.DBConversationAssistantEntity;
import com.tencent.wcdb.winq.Expression;

import java.util.List;

 public final class ConversationAssistantDao extends BaseDao {

    private final String TABLE_NAME;

    @Override
    public String getTableName() {
        return this.TABLE_NAME;
    }

    /**
     * Turns the int id into a string with String.valueOf, so 7 becomes "7", which matches the
     * string ids that updateActivate stores.
     */
    public final boolean getActiveState(String conversationId, int assistantId) {
        ConversationAssistantEntity byConversation = getByConversation(conversationId, String.valueOf(assistantId));
        // without a stored setting the assistant counts as active
        return byConversation == null ? true : byConversation.getActivate();
    }

    public final void updateActivate(String conversationId, String assistantId, boolean activate) {
        // When no row exists for the pair, a new entity is written. Otherwise the found row's flag
        // is changed and written back under the same two-id condition used for the lookup.
        ConversationAssistantEntity byConversation = getByConversation(conversationId, assistantId);
        if (byConversation == null) {
            ConversationAssistantEntity conversationAssistantEntity = new ConversationAssistantEntity();
            conversationAssistantEntity.setConversationId(conversationId);
            conversationAssistantEntity.setAssistantId(assistantId);
            conversationAssistantEntity.setActivate(activate);
            getDatabase().class__3(conversationAssistantEntity, DBConversationAssistantEntity.allFields(), getTableName());
            return;
        }
        byConversation.setActivate(activate);
        getDatabase().final__3(byConversation, DBConversationAssistantEntity.allFields(), getTableName(),
                DBConversationAssistantEntity.conversationId.this__3(conversationId)
                        .else__2(DBConversationAssistantEntity.assistantId.this__3(assistantId)));
    }

    /**
     * Joins the two equality conditions with else__2 and returns the first row found, or null.
     */
    public final ConversationAssistantEntity getByConversation(String conversationId, String assistantId) {
        Expression conversationId2 = DBConversationAssistantEntity.conversationId.this__3(conversationId);
        Expression assistantId2 = DBConversationAssistantEntity.assistantId.this__3(assistantId);
        List<ConversationAssistantEntity> query = getDatabase().this__3(DBConversationAssistantEntity.allFields(), getTableName(), conversationId2.else__2(assistantId2));
        if (!query.isEmpty()) {
            return query.get(0);
        }
        return null;
    }

    public ConversationAssistantDao() {
        // Assigned before case__3, because getTableName reads this field.
        this.TABLE_NAME = "conversation_assistant";
        getDatabase().case__3(getTableName(), DBConversationAssistantEntity.INSTANCE);
    }
}
