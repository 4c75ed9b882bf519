/*
 * Mirrors conversations from the server into a local table. insert maps each ConversationInfo to a
 * ConversationEntity and passes it to save. save looks the entity up by conversation id through
 * getById and then writes it with one of two database calls. getConversationList returns every
 * stored row.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.bean.ConversationInfo;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.entity.ConversationEntity;
import com.ixtalio.qzhuli.entity.DBConversationEntity;

import java.util.List;

 public final class ConversationDao extends BaseDao {
    
    private final String TABLE_NAME;

    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * A null list throws on the loop. Items keep their list order, and a conversation id that
     * repeats in the list is written twice, with the later item's fields replacing the earlier
     * ones.
     */
    public final void insert(List<ConversationInfo> data) {
        for (ConversationInfo conversationInfo : data) {
            ConversationEntity conversationEntity = new ConversationEntity();
            conversationEntity.setConversationId(conversationInfo.getId());
            conversationEntity.setConversationType(conversationInfo.getConversationType());
            conversationEntity.setLatestText(conversationInfo.getLatestText());
            conversationEntity.setNickName(conversationInfo.getNickName());
            conversationEntity.setExtra(conversationInfo.getExtra());
            conversationEntity.setCreateTime(conversationInfo.getCreateTime());
            conversationEntity.setUnreadCount(conversationInfo.getUnReadMsgCnt());
            save(conversationEntity);
        }
    }

    // inserts the conversation when its id is not stored yet, otherwise updates it
    private final void save(ConversationEntity entity) {
        if (getById(entity.getConversationId()) == null) {
            getDatabase().class__3(entity, DBConversationEntity.allFields(), TABLE_NAME);
        } else {
            getDatabase().final__3(entity, DBConversationEntity.allFields(), TABLE_NAME,
                    DBConversationEntity.conversationId.goto__3(entity.getConversationId()));
        }
    }


    /**
     * Despite its parameter name, this matches the value against the conversationId column. It
     * returns the first hit, or null.
     */
    public final ConversationEntity getById(int messageId) {
        List<ConversationEntity> query = getDatabase().this__3(DBConversationEntity.allFields(), TABLE_NAME, DBConversationEntity.conversationId.goto__3(messageId));
        if (!query.isEmpty()) {
            return query.get(0);
        }
        return null;
    }

    public final AssistantBaseDataEntity get() {
        return null;
    }

    public final List<ConversationEntity> getConversationList() {
        // Passes no condition and no ordering, so every stored conversation is returned.
        return getDatabase().goto__3(DBConversationEntity.allFields(), TABLE_NAME);
    }

    public ConversationDao() {
        // The name is set first, because case__3 is given getTableName, which reads this field.
        this.TABLE_NAME = "ConversationEntity";
        getDatabase().case__3(getTableName(), DBConversationEntity.INSTANCE);
    }

}
