/*
 * Counts chat messages sent per day, with one row per day-of-year value. sendMsg records a message
 * by building an entity for today and passing it to save. save inserts a row with count 1 or adds
 * one to the stored count. getTodayMessageCount reads today's row back, and the shared instance is
 * reached through Companion.getInstance.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.entity.ChatMessageCountEntity;
import com.ixtalio.qzhuli.entity.DBChatMessageCountEntity;

import java.util.ArrayList;
import java.util.Calendar;

public final class ChatMessageCountDao extends BaseDao {
    private static volatile ChatMessageCountDao instance;
    public static final Companion Companion = new Companion();
    private final String TABLE_NAME = "ChatMessageCountEntity";
    private ArrayList<ChatMessageCountEntity> mData = new ArrayList<>();

    public ChatMessageCountDao() {
        getDatabase().createTable(getTableName(), DBChatMessageCountEntity.INSTANCE);
    }

    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked creation: the volatile field is read without the lock, then read again
         * while locked on the Companion.
         */
        public final ChatMessageCountDao getInstance() {
            ChatMessageCountDao chatMessageCountDao = ChatMessageCountDao.instance;
            if (chatMessageCountDao == null) {
                synchronized (this) {
                    chatMessageCountDao = ChatMessageCountDao.instance;
                    if (chatMessageCountDao == null) {
                        chatMessageCountDao = new ChatMessageCountDao();
                        ChatMessageCountDao.instance = chatMessageCountDao;
                    }
                }
            }
            return chatMessageCountDao;
        }
    }

    public final void sendMsg() {
        ChatMessageCountEntity entity = new ChatMessageCountEntity();
        // Messages are counted per day of the year
        entity.setTime(Calendar.getInstance().get(6));
        save(entity);
    }

    public final int getTodayMessageCount() {
        // Same key as sendMsg: Calendar field 6 is DAY_OF_YEAR, taken in the default time zone, so
        // a result of 0 means no row exists for today.
        int dayOfYear = Calendar.getInstance().get(6);
        ArrayList data = getDatabase().getAllObjects(DBChatMessageCountEntity.allFields(), getTableName(), DBChatMessageCountEntity.time.eq(dayOfYear));
        if (data.isEmpty()) {
            return 0;
        }
        return ((ChatMessageCountEntity) data.get(0)).getMsgCount();
    }

    /**
     * Returns the row for the given day-of-year value, or null when no message has been counted
     * for it.
     */
    public final ChatMessageCountEntity getById(int day) {
        ArrayList data = getDatabase().getAllObjects(DBChatMessageCountEntity.allFields(), getTableName(), DBChatMessageCountEntity.time.eq(day));
        if (!data.isEmpty()) {
            return (ChatMessageCountEntity) data.get(0);
        }
        return null;
    }

    /**
     * The passed entity is used only when no row exists for its day; otherwise the stored row is
     * read and changed. Three sends on one day therefore give counts 1, 2 and then 3.
     */
    private final void save(ChatMessageCountEntity data) {
        ChatMessageCountEntity entity = getById(data.getTime());
        if (entity == null) {
            data.setMsgCount(1);
            getDatabase().insertObject(data, DBChatMessageCountEntity.allFields(), getTableName());
            return;
        }
        entity.setMsgCount(entity.getMsgCount() + 1);
        // The update is keyed on the day, matching the lookup in getById.
        getDatabase().updateObject(entity, DBChatMessageCountEntity.allFields(), getTableName(), DBChatMessageCountEntity.time.eq(entity.getTime()));
    }
}
