/*
 * Maps ChatMessageCountEntity objects to and from a WCDB table whose three columns, id, time and
 * msgCount, are all handled as integers. A single INSTANCE owns the shared baseBinding, which is
 * filled with column definitions when the class loads. bindField writes one property into a
 * statement slot chosen by the field's number, 1 to 3. extractObject creates a new entity and
 * copies each listed result column into the matching property by position.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import binding.EntityBinding;
import binding.EntityField;

public final class DBChatMessageCountEntity implements EntityBinding<ChatMessageCountEntity> {

    public static final DBChatMessageCountEntity INSTANCE = new DBChatMessageCountEntity();
    private static final Binding baseBinding = new Binding();
    /**
     * The numbers 1 to 3 are the keys of both switch statements below. They must stay unique and
     * match those cases.
     */
    public static final EntityField id = new EntityField("id", INSTANCE, 1, false);
    public static final EntityField time = new EntityField("time", INSTANCE, 2, false);
    public static final EntityField msgCount = new EntityField("msgCount", INSTANCE, 3, false);

    // 列定义
    static {
        baseBinding.new__3(new ColumnDef(id, 2));
        baseBinding.new__3(new ColumnDef(time, 2));
        baseBinding.new__3(new ColumnDef(msgCount, 2));
    }

    private DBChatMessageCountEntity() {
    }


    public static final EntityField[] allFields() {
        return new EntityField[]{id, time, msgCount};
    }

    public EntityField[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public void bindField(Object object, EntityField field, int index, PreparedStatement preparedStatement) {
        bindField((ChatMessageCountEntity) object, field, index, preparedStatement);
    }

    /**
     * Returns false even though id is an integer column, so setLastInsertRowId never copies an
     * inserted row id into the object.
     */
    public boolean isAutoIncrement(ChatMessageCountEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");

        return false;
    }

    public void setLastInsertRowId(ChatMessageCountEntity object, long lastInsertRowId) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    public void bindField(ChatMessageCountEntity object, EntityField field, int index, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");

        // Every property is an integer, so each case uses case__3 with the value before the slot
        // index.
        switch (field.index) {
            case 1:
                preparedStatement.case__3(object.getId(),index);
                break;
            case 2:
                preparedStatement.case__3(object.getTime(),index);
                break;
            case 3:
                preparedStatement.case__3(object.getMsgCount(), index);
                break;
            default:
                break;
        }
    }

    @Override
    public <R extends ChatMessageCountEntity> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");

        ChatMessageCountEntity object = cls.newInstance();
        int index = 0;
        // Column i of the current row is read for fields[i]. Passing only {msgCount} reads column
        // 0 into msgCount and leaves id and time as the new object's constructor set them.
        for (EntityField field : fields) {
            switch (field.index) {
                case 1:
                    object.setId(preparedStatement.getInt(index));
                    break;
                case 2:
                    object.setTime(preparedStatement.getInt(index));
                    break;
                case 3:
                    object.setMsgCount(preparedStatement.getInt(index));
                    break;
                default:
                    break;
            }
            ++index;
        }

        Intrinsics.checkNotNull(object);
        // The unchecked cast holds because object was created from cls.
        return (R)object;
    }

    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((ChatMessageCountEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long lastInsertRowId) {
        setLastInsertRowId((ChatMessageCountEntity) object, lastInsertRowId);
    }

    @Override
    public Class<ChatMessageCountEntity> bindingType() {
        return ChatMessageCountEntity.class;
    }
}
