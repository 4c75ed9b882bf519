/*
 * Maps AssistantSummaryEntity onto nine database columns, one integer and eight text, following
 * the same DBEntity pattern as the base-data mapping. Static initialisation creates the fields
 * with ids 1 to 9 and registers their column definitions on one shared Binding. bindField and
 * extractObject then switch on field.fieldId to move each property between the entity and a
 * PreparedStatement. The id column is named assistant_id; the other columns reuse the property
 * names.
 */
package com.ixtalio.qzhuli.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnDef;

import kotlin.jvm.internal.Intrinsics;

import orm.DBEntity;
import orm.DBField;

public final class DBAssistantSummaryEntity implements DBEntity<AssistantSummaryEntity> {
    /**
     * Created before the static block runs, because static initialisers execute in source order.
     * Each DBField below receives this instance, which would still be null if this declaration
     * moved below the block.
     */
    public static final DBAssistantSummaryEntity INSTANCE = new DBAssistantSummaryEntity();
    /**
     * One Binding holds the column definitions for all nine fields, and baseBinding() returns it
     * to every caller.
     */
    private static final Binding baseBinding = new Binding();
    public static final DBField assistantId;
    public static final DBField uploadDoc;
    public static final DBField questionAndAnswer;
    public static final DBField speakNote;
    public static final DBField lifeExperience;
    public static final DBField characterFeature;
    public static final DBField goodAtAbility;
    public static final DBField viewPointIdeal;
    public static final DBField avatar;

    static {
        // Column types: 2 = integer, 4 = text.
        assistantId = new DBField("assistant_id", INSTANCE, 1, false);
        // The third DBField arguments run from 1 to 9 and must equal the case labels in bindField
        // and extractObject. Only assistantId gets an integer column; the other eight are text.
        baseBinding.addColumnDef(new ColumnDef(assistantId, 2));
        uploadDoc = new DBField("uploadDoc", INSTANCE, 2, false);
        baseBinding.addColumnDef(new ColumnDef(uploadDoc, 4));
        questionAndAnswer = new DBField("questionAndAnswer", INSTANCE, 3, false);
        baseBinding.addColumnDef(new ColumnDef(questionAndAnswer, 4));
        speakNote = new DBField("speakNote", INSTANCE, 4, false);
        baseBinding.addColumnDef(new ColumnDef(speakNote, 4));
        lifeExperience = new DBField("lifeExperience", INSTANCE, 5, false);
        baseBinding.addColumnDef(new ColumnDef(lifeExperience, 4));
        characterFeature = new DBField("characterFeature", INSTANCE, 6, false);
        baseBinding.addColumnDef(new ColumnDef(characterFeature, 4));
        goodAtAbility = new DBField("goodAtAbility", INSTANCE, 7, false);
        baseBinding.addColumnDef(new ColumnDef(goodAtAbility, 4));
        viewPointIdeal = new DBField("viewPointIdeal", INSTANCE, 8, false);
        baseBinding.addColumnDef(new ColumnDef(viewPointIdeal, 4));
        // Ids are local to each mapping: avatar is 9 here but 4 in DBAssistantBaseDataEntity, so
        // the two mappings' fields cannot share one switch.
        avatar = new DBField("avatar", INSTANCE, 9, false);
        baseBinding.addColumnDef(new ColumnDef(avatar, 4));
    }

    private DBAssistantSummaryEntity() {
    }

    /**
     * Returns a fresh nine-element array ordered by id. Given this array, extractObject takes
     * assistantId from column 0 and avatar from column 8.
     */
    public static final DBField[] allFields() {
        return new DBField[]{assistantId, uploadDoc, questionAndAnswer, speakNote, lifeExperience, characterFeature, goodAtAbility, viewPointIdeal, avatar};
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
        bindField((AssistantSummaryEntity) object, field, index, preparedStatement);
    }

    /**
     * Always false. assistantId stays whatever the caller set, and setLastInsertRowId does not
     * change it.
     */
    public boolean isAutoIncrement(AssistantSummaryEntity object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }

    /**
     * Accepts rowid and discards it; only the null check on the entity runs.
     */
    public void setLastInsertRowId(AssistantSummaryEntity object, long rowid) {
        Intrinsics.checkNotNullParameter(object, "object");
    }

    /**
     * Binds one property to slot index. The integer id uses case__3 with the value first; the
     * eight strings use this__3 with the index first. A fieldId outside 1 to 9 matches no case and
     * binds nothing.
     */
    public void bindField(AssistantSummaryEntity object, DBField field, int index, PreparedStatement preparedStatement) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        switch (field.fieldId) {
            case 1:
                preparedStatement.case__3(object.getAssistantId(), index);
                break;
            case 2:
                preparedStatement.this__3(index, object.getUploadDoc());
                break;
            case 3:
                preparedStatement.this__3(index, object.getQuestionAndAnswer());
                break;
            case 4:
                preparedStatement.this__3(index, object.getSpeakNote());
                break;
            case 5:
                preparedStatement.this__3(index, object.getLifeExperience());
                break;
            case 6:
                preparedStatement.this__3(index, object.getCharacterFeature());
                break;
            case 7:
                preparedStatement.this__3(index, object.getGoodAtAbility());
                break;
            case 8:
                preparedStatement.this__3(index, object.getViewPointIdeal());
                break;
            case 9:
                preparedStatement.this__3(index, object.getAvatar());
                break;
        }
    }

    /**
     * Creates the result with cls.newInstance(), which needs an accessible no-argument constructor
     * and otherwise throws IllegalAccessException or InstantiationException, then fills it column
     * by column. Column positions follow the order of fields, not the ids: for fields {avatar,
     * assistantId}, avatar is read from column 0 and assistantId from column 1. Properties left
     * out of fields keep the entity's initial values, 0 or an empty string.
     */
    @Override
    public <R extends AssistantSummaryEntity> R extractObject(DBField[] fields, PreparedStatement preparedStatement, Class<R> cls) throws IllegalAccessException, InstantiationException {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(preparedStatement, "preparedStatement");
        Intrinsics.checkNotNullParameter(cls, "cls");
        AssistantSummaryEntity object = cls.newInstance();
        int index = 0;
        for (DBField field : fields) {
            switch (field.fieldId) {
                case 1:
                    object.setAssistantId(preparedStatement.getInt(index));
                    break;
                case 2:
                    // A null from getText makes checkNotNullExpressionValue throw before
                    // setUploadDoc is reached, so no text property is set to null. Cases 3 to 9
                    // repeat this check.
                    String uploadDoc = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(uploadDoc, "getText(...)");
                    object.setUploadDoc(uploadDoc);
                    break;
                case 3:
                    String questionAndAnswer = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(questionAndAnswer, "getText(...)");
                    object.setQuestionAndAnswer(questionAndAnswer);
                    break;
                case 4:
                    String speakNote = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(speakNote, "getText(...)");
                    object.setSpeakNote(speakNote);
                    break;
                case 5:
                    String lifeExperience = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(lifeExperience, "getText(...)");
                    object.setLifeExperience(lifeExperience);
                    break;
                case 6:
                    String characterFeature = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(characterFeature, "getText(...)");
                    object.setCharacterFeature(characterFeature);
                    break;
                case 7:
                    String goodAtAbility = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(goodAtAbility, "getText(...)");
                    object.setGoodAtAbility(goodAtAbility);
                    break;
                case 8:
                    String viewPointIdeal = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(viewPointIdeal, "getText(...)");
                    object.setViewPointIdeal(viewPointIdeal);
                    break;
                case 9:
                    String avatar = preparedStatement.getText(index);
                    Intrinsics.checkNotNullExpressionValue(avatar, "getText(...)");
                    object.setAvatar(avatar);
                    break;
            }
            // Advanced for every field, including one no case matched, so each later field still
            // reads its own column.
            index++;
        }
        Intrinsics.checkNotNull(object);
        // The cast is unchecked, but object was created from cls, so it is an R.
        return (R) object;
    }

    /**
     * Casts to AssistantSummaryEntity before delegating, so any other type throws
     * ClassCastException; the bindField and setLastInsertRowId overloads behave the same way.
     */
    @Override
    public boolean isAutoIncrement(Object object) {
        return isAutoIncrement((AssistantSummaryEntity) object);
    }

    @Override
    public void setLastInsertRowId(Object object, long rowid) {
        setLastInsertRowId((AssistantSummaryEntity) object, rowid);
    }

    /**
     * Returns the base entity class, which is the bound that cls in extractObject must satisfy.
     */
    @Override
    public Class<AssistantSummaryEntity> bindingType() {
        return AssistantSummaryEntity.class;
    }
}
