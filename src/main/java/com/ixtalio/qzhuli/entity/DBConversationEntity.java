/*
 * Maps ConversationEntity objects to and from table rows for the WCDB ORM through the
 * l4.EntityMapping interface, and exposes one shared INSTANCE. The static block builds one Field
 * per property, numbered 1 to 8, and adds a ColumnDef for each to the shared baseBinding. On
 * writes, bindField switches on a Field's index to pick a getter and put its value into a given
 * statement slot. On reads, extractObject makes a fresh entity and reads result column k for the
 * k-th requested Field. The Object-typed overrides only cast and forward to the typed overloads.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import l4.EntityMapping;
import l4.Field;

public final class DBConversationEntity implements EntityMapping<ConversationEntity> {
    /**
     * Java runs static initializers in textual order, so this is built before the static block and
     * every Field constructed there receives a non-null INSTANCE.
     */
    public static final DBConversationEntity INSTANCE = new DBConversationEntity();
    /**
     * Returned as is by each baseBinding() call; the static block below fills it with column
     * definitions.
     */
    private static final Binding baseBinding = new Binding();
    private DBConversationEntity() {
    }
    /**
     * Blank finals that are assigned exactly once, inside the static block; any access from
     * outside first triggers class initialization, which sets them.
     */
    public static final Field conversationId;
    public static final Field conversationType;
    public static final Field latestText;
    public static final Field nickName;
    public static final Field extra;
    public static final Field createTime;
    public static final Field unreadCount;
    public static final Field avatar;



    /**
     * Builds a new array on each call, ordered by index 1 to 8, so a caller can trim or reorder it
     * without touching the static Fields.
     */
    public static final Field[] allFields() {
        return new Field[]{conversationId, conversationType, latestText, nickName, extra, createTime, unreadCount, avatar};
    }

    public Field[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * An argument that is not a ConversationEntity throws ClassCastException here, before anything
     * is bound.
     */
    @Override
    public void bindField(Object object, Field field, int i, PreparedStatement preparedStatement) {
        bindField((ConversationEntity) object, field, i, preparedStatement);
    }

    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((ConversationEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long rowId) {
        setLastInsertRowId((ConversationEntity) object, rowId);
    }

    @Override
    public Class<ConversationEntity> bindingType() {
        return ConversationEntity.class;
    }

    /**
     * Returns false for every entity once the null check passes.
     */
    public boolean isAutoIncrement(ConversationEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }

    /**
     * Only checks the entity for null; the entity is left unchanged.
     */
    public void setLastInsertRowId(ConversationEntity object, long rowId) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    /**
     * Binds one property into slot i, chosen by field.index. Ids, type and unreadCount go to
     * case__3 with the value first. Text properties go to this__3 with the slot first. createTime
     * goes to else__2. An index outside 1 to 8 binds nothing and raises no error. Example:
     * nickName (index 4) at slot 2 becomes this__3(2, getNickName()).
     */
    public void bindField(ConversationEntity object, Field field, int i, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        int index = field.index;
        if (index == 1) {
            preparedStatement.case__3(object.getConversationId(), i);
            return;
        }
        if (index == 2) {
            preparedStatement.case__3(object.getConversationType(), i);
            return;
        }
        if (index == 3) {
            preparedStatement.this__3(i, object.getLatestText());
            return;
        }
        if (index == 4) {
            preparedStatement.this__3(i, object.getNickName());
            return;
        }
        // From here the cases use else-if instead of an early return; the effect is the same
        // because only one branch can match.
        if (index == 5) {
            preparedStatement.this__3(i, object.getExtra());
        } else if (index == 6) {
            preparedStatement.else__2(i, object.getCreateTime());
        } else if (index == 7) {
            preparedStatement.case__3(object.getUnreadCount(), i);
        }
        else if (index == 8) {
            preparedStatement.this__3(i, object.getAvatar());
        }
    }

    /**
     * Creates R through its no-argument constructor, which must be accessible or newInstance
     * throws. It then reads result column i into the property named by fields[i]. i advances once
     * per Field, even for an unknown index, so later columns stay aligned. Example: fields
     * {nickName, createTime} reads column 0 as text into nickName and column 1 as a long into
     * createTime, and every other property keeps the value the constructor gave it.
     */
    @Override
    public <R extends ConversationEntity> R extractObject(Field[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");
        R newInstance = cls.newInstance();
        int length = fields.length;
        int i = 0;
        for (int fieldPos = 0; fieldPos < length; fieldPos++) {
            int index = fields[fieldPos].index;
            if (index == 1) {
                newInstance.setConversationId(preparedStatement.getInt(i));
            } else if (index == 2) {
                newInstance.setConversationType(preparedStatement.getInt(i));
            } else if (index == 3) {
                // A null from getText makes this check throw, so one null text column aborts the
                // whole extraction instead of storing null.
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setLatestText(text);
            } else if (index == 4) {
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setNickName(text);
            } else if (index == 5) {
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setExtra(text);
            } else if (index == 6) {
                newInstance.setCreateTime(preparedStatement.getLong(i));
            } else if (index == 7) {
                newInstance.setUnreadCount(preparedStatement.getInt(i));
            } else if (index == 8) {
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setAvatar(text);
            }
            i++;
        }
        Intrinsics.checkNotNull(newInstance);
        return newInstance;
    }
    static {
        // The numbers 1 to 8 passed here line up with the index cases in bindField and
        // extractObject. The second ColumnDef argument is 2 for every column read back with getInt
        // or getLong, and 4 for every column read with getText. A new column needs an entry here,
        // matching cases in both methods, and a place in allFields.
        baseBinding.addColumnDef(new ColumnDef(conversationId = new Field("conversationId", INSTANCE, 1, false), 2));
        baseBinding.addColumnDef(new ColumnDef(conversationType = new Field("conversationType", INSTANCE, 2, false), 2));
        baseBinding.addColumnDef(new ColumnDef(latestText = new Field("latestText", INSTANCE, 3, false), 4));
        baseBinding.addColumnDef(new ColumnDef(nickName = new Field("nickName", INSTANCE, 4, false), 4));
        baseBinding.addColumnDef(new ColumnDef(extra = new Field("extra", INSTANCE, 5, false), 4));
        baseBinding.addColumnDef(new ColumnDef(createTime = new Field("createTime", INSTANCE, 6, false), 2));
        baseBinding.addColumnDef(new ColumnDef(unreadCount = new Field("unreadCount", INSTANCE, 7, false), 2));
        baseBinding.addColumnDef(new ColumnDef(avatar = new Field("avatar", INSTANCE, 8, false), 4));
    }
}
