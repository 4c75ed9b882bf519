/*
 * Maps MasterDataEntity objects to and from rows for the WCDB ORM through l4.EntityMapping, and
 * exposes one shared INSTANCE. The static block defines five Fields, numbered 1 to 5, and adds a
 * column definition for each to the shared baseBinding. bindField writes one property into a
 * statement slot chosen by index. extractObject builds a new entity from a result row by pairing
 * the k-th requested Field with column k. The Object-typed overrides cast and forward to the typed
 * overloads.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import l4.EntityMapping;
import l4.Field;

public final class DBMasterDataEntity implements EntityMapping<MasterDataEntity> {

    /**
     * Initialized before the static block runs, so each Field built there gets a non-null
     * INSTANCE.
     */
    public static final DBMasterDataEntity INSTANCE = new DBMasterDataEntity();
    private static final Binding baseBinding = new Binding();
    /**
     * Assigned once in the static block below.
     */
    public static final Field assistantId;
    public static final Field realName;
    public static final Field gender;
    public static final Field birthday;
    public static final Field address;

    private DBMasterDataEntity() {
    }



    /**
     * A new array on every call, ordered by index 1 to 5.
     */
    public static final Field[] allFields() {
        return new Field[]{assistantId, realName, gender, birthday, address};
    }

    public Field[] allBindingFields() {
        return allFields();
    }

    @Override // l4.EntityMapping
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Throws ClassCastException if the object is not a MasterDataEntity.
     */
    @Override // l4.EntityMapping
    public void bindField(Object object, Field field, int i, PreparedStatement preparedStatement) {
        bindField((MasterDataEntity) object, field, i, preparedStatement);
    }

    @Override // l4.EntityMapping
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((MasterDataEntity) object);
    }

    @Override // l4.EntityMapping
    public void setLastInsertRowId(Object object, long rowId) {
        setLastInsertRowId((MasterDataEntity) object, rowId);
    }

    @Override // l4.EntityMapping
    public Class<MasterDataEntity> bindingType() {
        return MasterDataEntity.class;
    }

    /**
     * Returns false for every entity once the null check passes.
     */
    public boolean isAutoIncrement(MasterDataEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }

    /**
     * Only checks the entity for null; no property changes.
     */
    public void setLastInsertRowId(MasterDataEntity object, long rowId) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    /**
     * assistantId goes to case__3 with the value first. The four text properties go to this__3
     * with slot i first. An index other than 1 to 5 binds nothing and raises no error.
     */
    public void bindField(MasterDataEntity object, Field field, int i, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        int index = field.index;
        if (index == 1) {
            preparedStatement.case__3(object.getAssistantId(), i);
            return;
        }
        if (index == 2) {
            preparedStatement.this__3(i, object.getRealName());
            return;
        }
        if (index == 3) {
            preparedStatement.this__3(i, object.getGender());
        } else if (index == 4) {
            preparedStatement.this__3(i, object.getBirthday());
        } else if (index == 5) {
            preparedStatement.this__3(i, object.getAddress());
        }
    }

    /**
     * cls may be MasterDataEntity or a subclass, since the class is not final, and it needs an
     * accessible no-argument constructor. Column i is read for the i-th Field, and i also steps
     * past unknown indexes. Example: fields {gender, assistantId} reads column 0 as text into
     * gender and column 1 as an int into assistantId. On a plain MasterDataEntity, realName,
     * birthday and address stay empty strings.
     */
    @Override // l4.EntityMapping
    public <R extends MasterDataEntity> R extractObject(Field[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");
        R newInstance = cls.newInstance();
        int i = 0;
        for (Field field : fields) {
            int index = field.index;
            if (index == 1) {
                newInstance.setAssistantId(preparedStatement.getInt(i));
            } else if (index == 2) {
                // Throws on a null text, so a null in any of the four text columns aborts the
                // read.
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setRealName(text);
            } else if (index == 3) {
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setGender(text);
            } else if (index == 4) {
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setBirthday(text);
            } else if (index == 5) {
                String text = preparedStatement.getText(i);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                newInstance.setAddress(text);
            }
            i++;
        }
        Intrinsics.checkNotNull(newInstance);
        return newInstance;
    }

    static {
        // This Field is named assistant_id, unlike the other four, whose names match their
        // property names. The int column uses 2 as its second ColumnDef argument and the text
        // columns use 4.
        ColumnDef columnDef = new ColumnDef(assistantId = new Field("assistant_id", INSTANCE, 1, false), 2);
        baseBinding.addColumnDef(columnDef);
        baseBinding.addColumnDef(new ColumnDef(realName = new Field("realName", INSTANCE, 2, false), 4));
        baseBinding.addColumnDef(new ColumnDef(gender = new Field("gender", INSTANCE, 3, false), 4));
        baseBinding.addColumnDef(new ColumnDef(birthday = new Field("birthday", INSTANCE, 4, false), 4));
        baseBinding.addColumnDef(new ColumnDef(address = new Field("address", INSTANCE, 5, false), 4));
    }
}
