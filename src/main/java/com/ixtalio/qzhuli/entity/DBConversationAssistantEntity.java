/*
 * Maps ConversationAssistantEntity objects to and from a WCDB table with two text columns and one
 * further column, activate. A single INSTANCE owns baseBinding, whose column definitions are added
 * when the class loads. bindField copies one property into a statement slot by field number, 1 to
 * 3. extractObject fills a new entity from result columns taken in the order of the fields array.
 * No column is auto-increment, so inserts never write a row id back into the object.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import binding.EntityBinding;
import binding.EntityField;

public final class DBConversationAssistantEntity implements EntityBinding<ConversationAssistantEntity> {

    public static final DBConversationAssistantEntity INSTANCE = new DBConversationAssistantEntity();
    private static final Binding baseBinding = new Binding();
    /**
     * The name strings passed here use underscores and differ from the Java constant names. Each
     * EntityField carries the string, not the constant's name.
     */
    public static final EntityField conversationId = new EntityField("conversation_id", INSTANCE, 1, false);
    public static final EntityField assistantId = new EntityField("assistant_id", INSTANCE, 2, false);
    public static final EntityField activate = new EntityField("activate", INSTANCE, 3, false);

    // 列定义
    static {
        baseBinding.new__3(new ColumnDef(conversationId, 4));
        baseBinding.new__3(new ColumnDef(assistantId, 4));
        baseBinding.new__3(new ColumnDef(activate, 2));
    }

    private DBConversationAssistantEntity() {
    }


    public static final EntityField[] allFields() {
        return new EntityField[]{conversationId, assistantId, activate};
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
        bindField((ConversationAssistantEntity) object, field, index, preparedStatement);
    }

    /**
     * Always false, matching the setLastInsertRowId below, which does nothing.
     */
    public boolean isAutoIncrement(ConversationAssistantEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");

        return false;
    }

    public void setLastInsertRowId(ConversationAssistantEntity object, long lastInsertRowId) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    public void bindField(ConversationAssistantEntity object, EntityField field, int index, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");

        // activate is the only property here bound with new__3 rather than this__3 or case__3, and
        // extractObject reads it back with class__3. A change to its type must update both calls
        // together.
        switch (field.index) {
            case 1:
                preparedStatement.this__3(index, object.getConversationId());
                break;
            case 2:
                preparedStatement.this__3(index, object.getAssistantId());
                break;
            case 3:
                preparedStatement.new__3(index, object.getActivate());
                break;
            default:
                break;
        }
    }

    @Override
    public <R extends ConversationAssistantEntity> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");

        ConversationAssistantEntity object = cls.newInstance();
        int index = 0;
        // Position in fields decides the column. For {activate, conversationId}, activate comes
        // from column 0 and conversationId from column 1.
        for (EntityField field : fields) {
            switch (field.index) {
                case 1: {
                    // A NULL text value fails the null check right after and aborts the
                    // extraction.
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setConversationId(text);
                    break;
                }
                case 2: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setAssistantId(text);
                    break;
                }
                case 3:
                    object.setActivate(preparedStatement.class__3(index));
                    break;
                default:
                    break;
            }
            // Advances even when a field number matches no case, keeping later fields aligned with
            // their columns.
            ++index;
        }

        Intrinsics.checkNotNull(object);
        return (R)object;
    }

    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((ConversationAssistantEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long lastInsertRowId) {
        setLastInsertRowId((ConversationAssistantEntity) object, lastInsertRowId);
    }

    @Override
    public Class<ConversationAssistantEntity> bindingType() {
        return ConversationAssistantEntity.class;
    }
}
