/*
 * Maps AssistantBaseDataEntity onto seven database columns through the DBEntity interface, using
 * WCDB's Binding and PreparedStatement. A static block creates one DBField per property and
 * registers its column definition on a shared Binding. bindField copies one property into a
 * PreparedStatement slot, and extractObject builds a fresh entity from a result row; both switch
 * on field.fieldId. The Object overloads cast and forward to the typed ones.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import orm.DBEntity;
import orm.DBField;

public final class DBAssistantBaseDataEntity implements DBEntity<AssistantBaseDataEntity> {
    /**
     * Must stay above the static block. Static initialisers run in source order, so the fields
     * below receive this instance; moving it after the block would hand them null.
     */
    public static final DBAssistantBaseDataEntity INSTANCE = new DBAssistantBaseDataEntity();
    /**
     * Shared by every use of this mapping. Like INSTANCE, it is initialised before the static
     * block that adds column definitions to it.
     */
    private static final Binding baseBinding = new Binding();
    public static final DBField assistantId;
    public static final DBField description;
    public static final DBField name;
    public static final DBField avatar;
    public static final DBField type;
    public static final DBField wordNum;
    public static final DBField notes;

    static {
        // Column types: 2 = integer, 4 = text.
        assistantId = new DBField("assistant_id", INSTANCE, 1, false);
        // Each third DBField argument, 1 to 7, has to match that property's case label in
        // bindField and extractObject. assistantId, type and wordNum get integer columns; the rest
        // get text.
        baseBinding.addColumnDef(new ColumnDef(assistantId, 2));
        description = new DBField("description", INSTANCE, 2, false);
        baseBinding.addColumnDef(new ColumnDef(description, 4));
        name = new DBField("name", INSTANCE, 3, false);
        baseBinding.addColumnDef(new ColumnDef(name, 4));
        avatar = new DBField("avatar", INSTANCE, 4, false);
        baseBinding.addColumnDef(new ColumnDef(avatar, 4));
        type = new DBField("type", INSTANCE, 5, false);
        baseBinding.addColumnDef(new ColumnDef(type, 2));
        wordNum = new DBField("wordNum", INSTANCE, 6, false);
        baseBinding.addColumnDef(new ColumnDef(wordNum, 2));
        notes = new DBField("notes", INSTANCE, 7, false);
        baseBinding.addColumnDef(new ColumnDef(notes, 4));
    }

    private DBAssistantBaseDataEntity(){}

    /**
     * Builds a new array on each call, ordered by id 1 to 7, so changing the returned array does
     * not affect later calls.
     */
    public static final DBField[] allFields() {
        return new DBField[]{assistantId, description, name, avatar, type, wordNum, notes};
    }

    public DBField[] allBindingFields() {
        return allFields();
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public void bindField(Object object, DBField field, int index, PreparedStatement preparedStatement) {
        bindField((AssistantBaseDataEntity) object, field, index, preparedStatement);
    }

    /**
     * Always false, so the mapping never treats assistantId as generated; it keeps the value the
     * caller set.
     */
    public boolean isAutoIncrement(AssistantBaseDataEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }

    /**
     * Ignores rowid, so an insert writes nothing back into the entity.
     */
    public void setLastInsertRowId(AssistantBaseDataEntity object, long rowid) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    /**
     * Binds one property to slot index. Ints go through case__3(value, index) and strings through
     * this__3(index, value), with the arguments in opposite order. A fieldId outside 1 to 7 makes
     * no call on the statement.
     */
    public void bindField(AssistantBaseDataEntity object, DBField field, int index, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        switch (field.fieldId) {
            case 1:
                preparedStatement.case__3(object.getAssistantId(), index);
                break;
            case 2:
                preparedStatement.this__3(index, object.getDescription());
                break;
            case 3:
                preparedStatement.this__3(index, object.getName());
                break;
            case 4:
                preparedStatement.this__3(index, object.getAvatar());
                break;
            case 5:
                preparedStatement.case__3(object.getType(), index);
                break;
            case 6:
                preparedStatement.case__3(object.getWordNum(), index);
                break;
            case 7:
                preparedStatement.this__3(index, object.getNotes());
                break;
        }
    }

    /**
     * Reads columns by position: index starts at 0 and rises once per element of fields, whether
     * or not a case matched. For fields {name, assistantId}, name comes from column 0 and
     * assistantId from column 1. cls.newInstance() needs an accessible no-argument constructor, or
     * it throws one of the declared exceptions.
     */
    @Override
    public <R extends AssistantBaseDataEntity> R extractObject(DBField[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");
        AssistantBaseDataEntity object = cls.newInstance();
        int index = 0;
        for (DBField field : fields) {
            switch (field.fieldId) {
                case 1:
                    object.setAssistantId(preparedStatement.getInt(index));
                    break;
                case 2:
                    // If getText returns null, checkNotNullExpressionValue throws before the
                    // setter runs, so the read fails rather than storing null. Name, avatar and
                    // notes follow the same path.
                    String description = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(description, "getText(...)");
                    object.setDescription(description);
                    break;
                case 3:
                    String name = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(name, "getText(...)");
                    object.setName(name);
                    break;
                case 4:
                    String avatar = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(avatar, "getText(...)");
                    object.setAvatar(avatar);
                    break;
                case 5:
                    object.setType(preparedStatement.getInt(index));
                    break;
                case 6:
                    object.setWordNum(preparedStatement.getInt(index));
                    break;
                case 7:
                    String notes = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(notes, "getText(...)");
                    object.setNotes(notes);
                    break;
            }
            index++;
        }
        Intrinsics.checkNotNull(object);
        return (R) object;
    }

    /**
     * Casts before delegating, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((AssistantBaseDataEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long rowid) {
        setLastInsertRowId((AssistantBaseDataEntity) object, rowid);
    }

    @Override
    public Class<AssistantBaseDataEntity> bindingType() {
        return AssistantBaseDataEntity.class;
    }
}
