/*
 * Maps MessageEntity objects to and from rows for the WCDB ORM through l4.EntityMapping, and
 * exposes one shared INSTANCE. The static block creates eleven Fields, numbered 1 to 11, and
 * registers a column definition for each on the shared baseBinding. bindField uses a switch on the
 * Field index to move one getter value into a statement slot. extractObject creates a new entity
 * and fills the property of the k-th requested Field from result column k. The Object-typed
 * overrides are casts that forward to the typed overloads.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import l4.EntityMapping;
import l4.Field;

public final class DBMessageEntity implements EntityMapping<MessageEntity> {

    /**
     * Built before the static block because static initializers run in textual order, so every
     * Field receives a non-null INSTANCE.
     */
    public static final DBMessageEntity INSTANCE = new DBMessageEntity();
    /**
     * Returned unchanged by baseBinding(); the static block adds all eleven column definitions to
     * it.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Blank finals assigned once each inside the static block.
     */
    public static final Field messageId;
    public static final Field messageType;
    public static final Field content;
    public static final Field createTime;
    public static final Field fromUserId;
    public static final Field fromUserName;
    public static final Field toUserId;
    public static final Field toUserName;
    public static final Field messageBody;
    public static final Field status;
    public static final Field extend;

    private DBMessageEntity() {
    }




    /**
     * A fresh array per call, listed in index order 1 to 11.
     */
    public static final Field[] allFields() {
        return new Field[]{messageId, messageType, content, createTime, fromUserId, fromUserName, toUserId, toUserName, messageBody, status, extend};
    }

    public Field[] allBindingFields() {
        return allFields();
    }

    @Override // l4.EntityMapping
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Any argument that is not a MessageEntity throws ClassCastException here.
     */
    @Override // l4.EntityMapping
    public void bindField(Object object, Field field, int i, PreparedStatement preparedStatement) {
        bindField((MessageEntity) object, field, i, preparedStatement);
    }

    @Override // l4.EntityMapping
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((MessageEntity) object);
    }

    @Override // l4.EntityMapping
    public void setLastInsertRowId(Object object, long rowId) {
        setLastInsertRowId((MessageEntity) object, rowId);
    }

    @Override // l4.EntityMapping
    public Class<MessageEntity> bindingType() {
        return MessageEntity.class;
    }

    /**
     * Returns false for every message once the null check passes.
     */
    public boolean isAutoIncrement(MessageEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }

    /**
     * Only null-checks the message and leaves it unchanged.
     */
    public void setLastInsertRowId(MessageEntity object, long rowId) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    /**
     * The int properties messageId, messageType, fromUserId, toUserId and status go to case__3
     * with the value first. The String properties go to this__3 with slot i first. The long
     * createTime goes to else__2. Example: status (index 10) at slot 3 becomes
     * case__3(getStatus(), 3).
     */
    public void bindField(MessageEntity object, Field field, int i, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        switch (field.index) {
            case 1:
                preparedStatement.case__3(object.getMessageId(), i);
                return;
            case 2:
                preparedStatement.case__3(object.getMessageType(), i);
                return;
            case 3:
                preparedStatement.this__3(i, object.getContent());
                return;
            case 4:
                preparedStatement.else__2(i, object.getCreateTime());
                return;
            case 5:
                preparedStatement.case__3(object.getFromUserId(), i);
                return;
            case 6:
                preparedStatement.this__3(i, object.getFromUserName());
                return;
            case 7:
                preparedStatement.case__3(object.getToUserId(), i);
                return;
            case 8:
                preparedStatement.this__3(i, object.getToUserName());
                return;
            case 9:
                preparedStatement.this__3(i, object.getMessageBody());
                return;
            case 10:
                preparedStatement.case__3(object.getStatus(), i);
                return;
            case 11:
                preparedStatement.this__3(i, object.getExtend());
                return;
            // An index outside 1 to 11 leaves slot i unbound without any error.
            default:
                return;
        }
    }

    /**
     * Needs an accessible no-argument constructor on cls, or newInstance throws. Reads result
     * column i into the property of fields[i]. Example: fields {messageId, content} reads column 0
     * with getInt into messageId and column 1 with getText into content. The other nine properties
     * keep their defaults: 0 for numbers and empty strings for text.
     */
    @Override // l4.EntityMapping
    public <R extends MessageEntity> R extractObject(Field[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");
        R newInstance = cls.newInstance();
        int length = fields.length;
        int i = 0;
        for (int fieldPos = 0; fieldPos < length; fieldPos++) {
            // The switch has no default case, so an unknown index reads nothing but still advances
            // i below.
            switch (fields[fieldPos].index) {
                case 1:
                    newInstance.setMessageId(preparedStatement.getInt(i));
                    break;
                case 2:
                    newInstance.setMessageType(preparedStatement.getInt(i));
                    break;
                case 3:
                    // A null from getText makes this check throw, which aborts extraction of the
                    // whole row.
                    String contentText = preparedStatement.getText(i);
                    Intrinsics.checkNotNullExpressionValue(contentText, "getText(...)");
                    newInstance.setContent(contentText);
                    break;
                case 4:
                    newInstance.setCreateTime(preparedStatement.getLong(i));
                    break;
                case 5:
                    newInstance.setFromUserId(preparedStatement.getInt(i));
                    break;
                case 6:
                    String fromUserNameText = preparedStatement.getText(i);
                    Intrinsics.checkNotNullExpressionValue(fromUserNameText, "getText(...)");
                    newInstance.setFromUserName(fromUserNameText);
                    break;
                case 7:
                    newInstance.setToUserId(preparedStatement.getInt(i));
                    break;
                case 8:
                    String toUserNameText = preparedStatement.getText(i);
                    Intrinsics.checkNotNullExpressionValue(toUserNameText, "getText(...)");
                    newInstance.setToUserName(toUserNameText);
                    break;
                case 9:
                    String messageBodyText = preparedStatement.getText(i);
                    Intrinsics.checkNotNullExpressionValue(messageBodyText, "getText(...)");
                    newInstance.setMessageBody(messageBodyText);
                    break;
                case 10:
                    newInstance.setStatus(preparedStatement.getInt(i));
                    break;
                case 11:
                    String extendText = preparedStatement.getText(i);
                    Intrinsics.checkNotNullExpressionValue(extendText, "getText(...)");
                    newInstance.setExtend(extendText);
                    break;
            }
            // Advances once per Field whatever its index, so i always equals fieldPos and column
            // positions follow the order of the fields array.
            i++;
        }
        Intrinsics.checkNotNull(newInstance);
        return newInstance;
    }

    static {
        // The numbers 1 to 11 passed here line up with the switch cases in bindField and
        // extractObject. The second ColumnDef argument is 2 for properties read with getInt or
        // getLong, and 4 for those read with getText.
        baseBinding.addColumnDef(new ColumnDef(messageId = new Field("messageId", INSTANCE, 1, false), 2));
        baseBinding.addColumnDef(new ColumnDef(messageType = new Field("messageType", INSTANCE, 2, false), 2));
        baseBinding.addColumnDef(new ColumnDef(content = new Field("content", INSTANCE, 3, false), 4));
        // createTime is a long, yet it uses 2 like the int columns, so in these mappings 2 covers
        // both int and long columns.
        baseBinding.addColumnDef(new ColumnDef(createTime = new Field("createTime", INSTANCE, 4, false), 2));
        baseBinding.addColumnDef(new ColumnDef(fromUserId = new Field("fromUserId", INSTANCE, 5, false), 2));
        baseBinding.addColumnDef(new ColumnDef(fromUserName = new Field("fromUserName", INSTANCE, 6, false), 4));
        baseBinding.addColumnDef(new ColumnDef(toUserId = new Field("toUserId", INSTANCE, 7, false), 2));
        baseBinding.addColumnDef(new ColumnDef(toUserName = new Field("toUserName", INSTANCE, 8, false), 4));
        baseBinding.addColumnDef(new ColumnDef(messageBody = new Field("messageBody", INSTANCE, 9, false), 4));
        baseBinding.addColumnDef(new ColumnDef(status = new Field("status", INSTANCE, 10, false), 2));
        baseBinding.addColumnDef(new ColumnDef(extend = new Field("extend", INSTANCE, 11, false), 4));
    }
}
