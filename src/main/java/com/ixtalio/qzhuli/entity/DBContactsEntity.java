/*
 * Maps ContactsEntity objects to and from a WCDB table of eighteen columns that mix text and
 * integer properties. Class loading creates INSTANCE, the numbered EntityField constants and the
 * column definitions in baseBinding; only the id column gets an extra constraint. bindField copies
 * one property into a statement slot by field number. extractObject fills a new entity from result
 * columns in the order of the fields array. Unlike the other properties, id takes part in
 * auto-increment: an object whose id is 0 is reported as such and later receives the inserted row
 * id through setLastInsertRowId.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import binding.EntityBinding;
import binding.EntityField;

public final class DBContactsEntity implements EntityBinding<ContactsEntity> {
    /**
     * Declared before the EntityField constants because each of them is constructed with INSTANCE,
     * and static fields initialise in source order.
     */
    public static final DBContactsEntity INSTANCE = new DBContactsEntity();
    private static final Binding baseBinding = new Binding();
    /**
     * id is the only field constructed with true as its last argument. It is also the one column
     * given a ColumnConstraint and the one field isAutoIncrement looks at.
     */
    public static final EntityField id = new EntityField("id", INSTANCE, 1, true);
    public static final EntityField serverId = new EntityField("serverId", INSTANCE, 2, false);
    public static final EntityField userNickName = new EntityField("userNickName", INSTANCE, 3, false);
    public static final EntityField uid = new EntityField("uid", INSTANCE, 4, false);
    public static final EntityField remark = new EntityField("remark", INSTANCE, 5, false);
    public static final EntityField userPhone = new EntityField("userPhone", INSTANCE, 6, false);
    public static final EntityField userAvatar = new EntityField("userAvatar", INSTANCE, 7, false);
    public static final EntityField userHeader = new EntityField("userHeader", INSTANCE, 8, false);
    public static final EntityField type = new EntityField("type", INSTANCE, 9, false);
    public static final EntityField status = new EntityField("status", INSTANCE, 10, false);
    public static final EntityField classId = new EntityField("classId", INSTANCE, 11, false);
    public static final EntityField className = new EntityField("className", INSTANCE, 12, false);
    public static final EntityField classYear = new EntityField("classYear", INSTANCE, 13, false);
    public static final EntityField adviser = new EntityField("adviser", INSTANCE, 14, false);
    public static final EntityField monitor = new EntityField("monitor", INSTANCE, 15, false);
    public static final EntityField creatorName = new EntityField("creatorName", INSTANCE, 16, false);
    public static final EntityField studentNum = new EntityField("studentNum", INSTANCE, 17, false);
    public static final EntityField classType = new EntityField("classType", INSTANCE, 18, false);


    // 列定义
    static {
        // id 列约束
        ColumnDef idColumnDef = new ColumnDef(id, 2);
        // The constraint is built and attached before idColumnDef is handed to baseBinding, which
        // keeps id first among the column definitions, as in allFields.
        ColumnConstraint idConstraint = new ColumnConstraint();
        idConstraint.goto__3();
        idConstraint.else__2();
        idColumnDef.else__2(idConstraint);
        baseBinding.new__3(idColumnDef);
        // The remaining columns follow in field-number order, 2 to 18.
        baseBinding.new__3(new ColumnDef(serverId, 4));
        baseBinding.new__3(new ColumnDef(userNickName, 4));
        baseBinding.new__3(new ColumnDef(uid, 4));
        baseBinding.new__3(new ColumnDef(remark, 4));
        baseBinding.new__3(new ColumnDef(userPhone, 4));
        baseBinding.new__3(new ColumnDef(userAvatar, 4));
        baseBinding.new__3(new ColumnDef(userHeader, 4));
        baseBinding.new__3(new ColumnDef(type, 2));
        baseBinding.new__3(new ColumnDef(status, 2));
        baseBinding.new__3(new ColumnDef(classId, 2));
        baseBinding.new__3(new ColumnDef(className, 4));
        baseBinding.new__3(new ColumnDef(classYear, 4));
        baseBinding.new__3(new ColumnDef(adviser, 4));
        baseBinding.new__3(new ColumnDef(monitor, 4));
        baseBinding.new__3(new ColumnDef(creatorName, 4));
        baseBinding.new__3(new ColumnDef(studentNum, 2));
        baseBinding.new__3(new ColumnDef(classType, 2));
    }

    private DBContactsEntity() {
    }

    /**
     * Returns a new array in field-number order, 1 to 18, on each call.
     */
    public static final EntityField[] allFields() {
        return new EntityField[]{
                id, serverId, userNickName, uid, remark, userPhone, userAvatar, userHeader, type, status,
                classId, className, classYear, adviser, monitor, creatorName, studentNum, classType};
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
        bindField((ContactsEntity) object, field, index, preparedStatement);
    }

    /**
     * The Object overloads cast and delegate to the typed methods below; an argument of another
     * type fails with ClassCastException.
     */
    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((ContactsEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long lastInsertRowId) {
        setLastInsertRowId((ContactsEntity) object, lastInsertRowId);
    }

    /**
     * Treats an id of 0 as not yet assigned. A freshly built contact with id 0 returns true, while
     * one read back with id 15 returns false.
     */
    public boolean isAutoIncrement(ContactsEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return object.getId() == 0;
    }

    /**
     * Narrows the long row id with an int cast. Values up to Integer.MAX_VALUE are kept exactly,
     * while 2147483648 would become -2147483648.
     */
    public void setLastInsertRowId(ContactsEntity object, long lastInsertRowId) {
        Intrinsics.checkNotNullParameter(object, "object");
        object.setId((int) lastInsertRowId);
    }

    /**
     * Dispatches on field.index and writes into the given statement slot. Text properties (numbers
     * 2 to 8 and 12 to 16) use this__3 with the slot first. Integer properties (1, 9 to 11, 17 and
     * 18) use case__3 with the value first. This method binds id as it is, without checking for 0.
     */
    public void bindField(ContactsEntity object, EntityField field, int index, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");

        switch (field.index) {
            case 1:
                preparedStatement.case__3(object.getId(), index);
                break;
            case 2:
                preparedStatement.this__3(index, object.getServerId());
                break;
            case 3:
                preparedStatement.this__3(index, object.getUserNickName());
                break;
            case 4:
                preparedStatement.this__3(index, object.getUid());
                break;
            case 5:
                preparedStatement.this__3(index, object.getRemark());
                break;
            case 6:
                preparedStatement.this__3(index, object.getUserPhone());
                break;
            case 7:
                preparedStatement.this__3(index, object.getUserAvatar());
                break;
            case 8:
                preparedStatement.this__3(index, object.getUserHeader());
                break;
            case 9:
                preparedStatement.case__3(object.getType(), index);
                break;
            case 10:
                preparedStatement.case__3(object.getStatus(), index);
                break;
            case 11:
                preparedStatement.case__3(object.getClassId(), index);
                break;
            case 12:
                preparedStatement.this__3(index, object.getClassName());
                break;
            case 13:
                preparedStatement.this__3(index, object.getClassYear());
                break;
            case 14:
                preparedStatement.this__3(index, object.getAdviser());
                break;
            case 15:
                preparedStatement.this__3(index, object.getMonitor());
                break;
            case 16:
                preparedStatement.this__3(index, object.getCreatorName());
                break;
            case 17:
                preparedStatement.case__3(object.getStudentNum(), index);
                break;
            case 18:
                preparedStatement.case__3(object.getClassType(), index);
                break;
            default:
                break;
        }
    }

    @Override
    public <R extends ContactsEntity> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");

        // Requires an accessible no-argument constructor on R; otherwise one of the declared
        // exceptions is thrown.
        ContactsEntity object = cls.newInstance();
        int index = 0;
        for (EntityField field : fields) {
            switch (field.index) {
                case 1:
                    object.setId(preparedStatement.getInt(index));
                    break;
                case 2: {
                    // Each text column is null-checked before its setter runs. A NULL in any text
                    // column therefore throws and ends the extraction rather than yielding a
                    // contact with a null property.
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setServerId(text);
                    break;
                }
                case 3: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setUserNickName(text);
                    break;
                }
                case 4: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setUid(text);
                    break;
                }
                case 5: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setRemark(text);
                    break;
                }
                case 6: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setUserPhone(text);
                    break;
                }
                case 7: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setUserAvatar(text);
                    break;
                }
                case 8: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setUserHeader(text);
                    break;
                }
                case 9:
                    object.setType(preparedStatement.getInt(index));
                    break;
                case 10:
                    object.setStatus(preparedStatement.getInt(index));
                    break;
                case 11:
                    object.setClassId(preparedStatement.getInt(index));
                    break;
                case 12: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setClassName(text);
                    break;
                }
                case 13: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setClassYear(text);
                    break;
                }
                case 14: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setAdviser(text);
                    break;
                }
                case 15: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setMonitor(text);
                    break;
                }
                case 16: {
                    String text = preparedStatement.const__3(index);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    object.setCreatorName(text);
                    break;
                }
                case 17:
                    object.setStudentNum(preparedStatement.getInt(index));
                    break;
                case 18:
                    object.setClassType(preparedStatement.getInt(index));
                    break;
                default:
                    break;
            }
            // Advances for every field, including unrecognised numbers, so the following fields
            // keep their column positions.
            ++index;
        }

        Intrinsics.checkNotNull(object);
        // The unchecked cast holds because object was created from cls.
        return (R) object;
    }


    @Override
    public Class<ContactsEntity> bindingType() {
        // 实体对象类
        return ContactsEntity.class;
    }
}
