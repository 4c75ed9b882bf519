/*
 * Maps AttributeContentEntity objects to and from a WCDB table through one shared binding
 * instance. Class loading creates INSTANCE, then the six EntityField constants numbered 1 to 6,
 * then the column definitions held in baseBinding. bindField copies one property into a statement
 * slot chosen by the field's number. extractObject builds a new object and fills it from the
 * current row, taking columns in the order of the fields array it is given. No row is treated as
 * auto-increment.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import binding.EntityBinding;
import binding.EntityField;

public final class DBAttributeContentEntity implements EntityBinding<AttributeContentEntity> {

    /**
     * INSTANCE must stay declared above the EntityField constants. Static fields initialise in
     * source order, so a field declared before it would be handed null instead of this binding.
     */
    public static final DBAttributeContentEntity INSTANCE = new DBAttributeContentEntity();
    private static final Binding baseBinding = new Binding();
    /**
     * The third argument is the number that the switches in bindField and extractObject dispatch
     * on. If a field is renumbered here and both switches are not changed to match, the wrong
     * property is bound or filled.
     */
    public static final EntityField id = new EntityField("id", INSTANCE, 1, false);
    public static final EntityField orderId = new EntityField("orderId", INSTANCE, 2, false);
    public static final EntityField agentId = new EntityField("agentId", INSTANCE, 3, false);
    public static final EntityField title = new EntityField("title", INSTANCE, 4, false);
    public static final EntityField content = new EntityField("content", INSTANCE, 5, false);
    public static final EntityField attribId = new EntityField("attribId", INSTANCE, 6, false);


    // 列定义
    static {
        // Each column is passed to baseBinding once while the class loads, in the same order as
        // allFields.
        baseBinding.new__3(new ColumnDef(id, 4));
        baseBinding.new__3(new ColumnDef(orderId, 2));
        baseBinding.new__3(new ColumnDef(agentId, 2));
        baseBinding.new__3(new ColumnDef(title, 4));
        baseBinding.new__3(new ColumnDef(content, 4));
        baseBinding.new__3(new ColumnDef(attribId, 2));
    }

    private DBAttributeContentEntity() {
    }


    /**
     * Builds a new array on every call, so a caller may reorder or trim it without affecting other
     * callers.
     */
    public static final EntityField[] allFields() {
        return new EntityField[]{id, orderId, agentId, title, content, attribId};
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
        bindField((AttributeContentEntity) object, field, index, preparedStatement);
    }

    /**
     * Always false, so setLastInsertRowId below has nothing to write back and leaves the object
     * untouched.
     */
    public boolean isAutoIncrement(AttributeContentEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }

    public void setLastInsertRowId(AttributeContentEntity object, long lastInsertRowId) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    /**
     * The index argument is the statement slot and is passed through unchanged. Which getter is
     * read depends only on field.index. Text properties go through this__3 with the slot first;
     * integer properties go through case__3 with the value first. A field number outside 1..6
     * binds nothing.
     */
    public void bindField(AttributeContentEntity object, EntityField field, int index, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");

        switch (field.index) {
            case 1:
                preparedStatement.this__3(index, object.getId());
                break;
            case 2:
                preparedStatement.case__3(object.getOrderId(), index);
                break;
            case 3:
                preparedStatement.case__3(object.getAgentId(), index);
                break;
            case 4:
                preparedStatement.this__3(index, object.getTitle());
                break;
            case 5:
                preparedStatement.this__3(index, object.getContent());
                break;
            case 6:
                preparedStatement.case__3(object.getAttribId(), index);
                break;
            default:
                break;
        }
    }

    @Override
    public <R extends AttributeContentEntity> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");

        // cls.newInstance() needs an accessible no-argument constructor on R; without one it
        // throws one of the declared exceptions.
        AttributeContentEntity object = cls.newInstance();
        // index is the result column position and is counted separately from field.index. For
        // fields {title, id}, the title is read from column 0 and the id from column 1.
        int index = 0;
        for (EntityField field : fields) {
            switch (field.index) {
                case 1: {
                    // The null check right after makes a NULL text value fail here instead of
                    // reaching the setter.
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setId(text);
                    break;
                }
                case 2:
                    object.setOrderId(preparedStatement.getInt(index));
                    break;
                case 3:
                    object.setAgentId(preparedStatement.getInt(index));
                    break;
                case 4: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setTitle(text);
                    break;
                }
                case 5: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setContent(text);
                    break;
                }
                case 6:
                    object.setAttribId(preparedStatement.getInt(index));
                    break;
                default:
                    break;
            }
            // Advances even for an unrecognised field number, so later fields still line up with
            // their columns.
            ++index;
        }

        Intrinsics.checkNotNull(object);
        return (R)object;
    }

    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((AttributeContentEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long lastInsertRowId) {
        setLastInsertRowId((AttributeContentEntity) object, lastInsertRowId);
    }

    @Override
    public Class<AttributeContentEntity> bindingType() {
        // 实体对象类
        return AttributeContentEntity.class;
    }
}
