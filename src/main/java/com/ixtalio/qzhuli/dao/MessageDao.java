/*
 * Copies server messages into a local table keyed by message id. insert maps each MessageInfo
 * field by field onto a MessageEntity. save checks for the id with getMessageById and then writes
 * through one of two database calls, so a message that arrives again replaces its stored fields
 * instead of adding a row.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.bean.MessageInfo;
import com.ixtalio.qzhuli.entity.DBMessageEntity;
import com.ixtalio.qzhuli.entity.MessageEntity;

import java.util.List;

 public final class MessageDao extends BaseDao {

    private final String TABLE_NAME;

    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }


    /**
     * Processes the list in order and throws on a null list. A message id that repeats in the list
     * ends up with the fields of its last occurrence.
     */
    public final void insert(List<MessageInfo> data) {
        for (MessageInfo messageInfo : data) {
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.setMessageId(messageInfo.getMessageId());
            messageEntity.setMessageType(messageInfo.getMessageType());
            messageEntity.setContent(messageInfo.getContent());
            messageEntity.setCreateTime(messageInfo.getCreateTime());
            messageEntity.setFromUserId(messageInfo.getFromUserId());
            messageEntity.setFromUserName(messageInfo.getFromUserName());
            messageEntity.setToUserId(messageInfo.getToUserId());
            messageEntity.setToUserName(messageInfo.getToUserName());
            messageEntity.setMessageBody(messageInfo.getMessageBody());
            messageEntity.setStatus(messageInfo.getStatus());
            save(messageEntity);
        }
    }

    // inserts the message when its id is not stored yet, otherwise updates it
    private final void save(MessageEntity entity) {
        // Each message costs one lookup query before its write, so a list of n messages runs 2n
        // database calls.
        if (getMessageById(entity.getMessageId()) == null) {
            getDatabase().class__3(entity, DBMessageEntity.allFields(), getTableName());
        } else {
            getDatabase().final__3(entity, DBMessageEntity.allFields(), getTableName(),
                    DBMessageEntity.messageId.goto__3(entity.getMessageId()));
        }
    }


    /**
     * Returns the first row with this message id, or null when none is stored.
     */
    public final MessageEntity getMessageById(int messageId) {
        List<MessageEntity> query = getDatabase().this__3(DBMessageEntity.allFields(), getTableName(), DBMessageEntity.messageId.goto__3(messageId));
        if (!query.isEmpty()) {
            return query.get(0);
        }
        return null;
    }

    public MessageDao() {
        // Set before case__3 because getTableName reads this field.
        this.TABLE_NAME = "MessageEntity";
        getDatabase().case__3(getTableName(), DBMessageEntity.INSTANCE);
    }
}
