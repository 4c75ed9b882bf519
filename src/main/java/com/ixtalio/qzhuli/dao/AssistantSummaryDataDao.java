/*
 * Stores per-assistant counts of each attribute kind, one row per assistant, built from a server
 * summary response. insert folds every response item into a single entity. It picks the field to
 * set by comparing the item's attribute id with the AssistantAttribute values, then hands the
 * entity to save. save updates the row with that assistant id or inserts one. This class has no
 * shared instance, so each new object opens its database through BaseDao's constructor.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.bean.AssistantSummaryInfo;
import com.ixtalio.qzhuli.bean.AssistantSummaryInfoBean;
import com.ixtalio.qzhuli.entity.AssistantSummaryEntity;
import com.ixtalio.qzhuli.entity.DBAssistantSummaryEntity;

import java.util.ArrayList;
import java.util.List;

public final class AssistantSummaryDataDao extends BaseDao {
    /**
     * Table name passed to createTable and to every query; it differs from the class name.
     */
    private final String TABLE_NAME = "AssistantExtendDataDao";

    public AssistantSummaryDataDao() {
        super();
        getDatabase().createTable(getTableName(), DBAssistantSummaryEntity.INSTANCE);
    }

    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * agentId comes from the caller rather than from the response, and becomes the row key.
     */
    public final void insert(AssistantSummaryInfoBean data, int agentId) {
        // All attribute counts of one assistant are collected into a single row
        AssistantSummaryEntity summaryData = new AssistantSummaryEntity();
        summaryData.setAssistantId(agentId);
        if (data.getCode() == 200) {
            // Removes the rows of every assistant, so after a 200 response the table holds only
            // the row saved at the end of this method.
            getDatabase().deleteObjects(getTableName(), DBAssistantSummaryEntity.assistantId.notNull());
        }
        List<AssistantSummaryInfo> infos = data.getData();
        if (infos != null) {
            for (AssistantSummaryInfo info : infos) {
                // Repeats the assignment made above; the key stays agentId for every item.
                summaryData.setAssistantId(agentId);
                Integer attributeId = info.getAttribute_id();
                // Each attribute check is a separate if, so an item sets the field whose
                // AssistantAttribute value equals its id, and a null or unmatched id sets nothing.
                // A later item with the same id overwrites an earlier count.
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.UPLOAD_DOCUMENT.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        // A missing count is stored as the text 0; counts stay strings as
                        // received.
                        count = "0";
                    }
                    summaryData.setUploadDoc(count);
                }
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.QUESTION_AND_ANSWER.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        count = "0";
                    }
                    summaryData.setQuestionAndAnswer(count);
                }
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.LIFE_EXPERIENCE.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        count = "0";
                    }
                    summaryData.setLifeExperience(count);
                }
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.CHARACTER_FEATURE.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        count = "0";
                    }
                    summaryData.setCharacterFeature(count);
                }
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.GOOD_AT_ABILITY.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        count = "0";
                    }
                    summaryData.setGoodAtAbility(count);
                }
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.VIEW_POINT_IDEAL.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        count = "0";
                    }
                    summaryData.setViewPointIdeal(count);
                }
                if (attributeId != null && attributeId.intValue() == AssistantAttribute.SPEAK_NOTE.getValue()) {
                    String count = info.getCount();
                    if (count == null) {
                        count = "0";
                    }
                    summaryData.setSpeakNote(count);
                }
            }
        }
        // Runs even when data is null or empty, saving a row whose count fields hold whatever a
        // new AssistantSummaryEntity starts with.
        save(summaryData);
    }

    /**
     * Returns the first row for the assistant, or null when there is none.
     */
    public final AssistantSummaryEntity getById(int agentId) {
        ArrayList data = getDatabase().getAllObjects(DBAssistantSummaryEntity.allFields(), getTableName(), DBAssistantSummaryEntity.assistantId.eq(agentId));
        if (!data.isEmpty()) {
            return (AssistantSummaryEntity) data.get(0);
        }
        return null;
    }

    private final void save(AssistantSummaryEntity data) {
        if (getById(data.getAssistantId()) == null) {
            getDatabase().insertObject(data, DBAssistantSummaryEntity.allFields(), getTableName());
        } else {
            getDatabase().updateObject(data, DBAssistantSummaryEntity.allFields(), getTableName(), DBAssistantSummaryEntity.assistantId.eq(data.getAssistantId()));
        }
    }

    /**
     * Returns the first row of the whole table without filtering, or null when it is empty.
     */
    public final AssistantSummaryEntity get() {
        ArrayList data = getDatabase().getAllObjects(DBAssistantSummaryEntity.allFields(), getTableName());
        if (data.isEmpty()) {
            return null;
        }
        return (AssistantSummaryEntity) data.get(0);
    }
}
