/*
 * Caches an assistant's attribute entries from a server response in a local table, and reads them
 * back by composite id, by entry id, or by agent and attribute. insert turns each response item
 * into an entity, keeps it in an in-memory list and writes it through save. save updates the row
 * with the same composite id, or inserts one if there is none. One shared instance is reached
 * through Companion.getInstance or the static getInstance.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.bean.AssistantAttributeInfo;
import com.ixtalio.qzhuli.bean.AssistantAttributeInfoBean;
import com.ixtalio.qzhuli.entity.AttributeContentEntity;
import com.ixtalio.qzhuli.entity.DBAttributeContentEntity;

import java.util.ArrayList;
import java.util.List;

public final class AssistantAttributeContentDao extends BaseDao {
    /**
     * Set once by Companion.getInstance; volatile so a thread that reads it outside the lock sees
     * a fully built object.
     */
    private static volatile AssistantAttributeContentDao instance;
    public static final Companion Companion = new Companion();

    /** Companion.getInstance() as the static call the Kotlin callers make. */
    public static AssistantAttributeContentDao getInstance() {
        return Companion.getInstance();
    }
    /**
     * Table name passed to createTable and to every query below.
     */
    private final String TABLE_NAME = "AssistantAttributeDataDao";
    /**
     * Holds the entities built by the latest insert call; every insert clears it first, whatever
     * the response code.
     */
    private ArrayList<AttributeContentEntity> mData = new ArrayList<>();

    public AssistantAttributeContentDao() {
        // Creates this class's table from the entity binding, in the database that BaseDao's
        // constructor has already opened, before any query here runs.
        getDatabase().createTable(getTableName(), DBAttributeContentEntity.INSTANCE);
    }

    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public static final class Companion {
        private Companion() {
        }

        public final AssistantAttributeContentDao getInstance() {
            AssistantAttributeContentDao assistantAttributeContentDao = AssistantAttributeContentDao.instance;
            if (assistantAttributeContentDao == null) {
                // The second check under the lock means two threads that both pass the first null
                // check still build only one instance.
                synchronized (this) {
                    assistantAttributeContentDao = AssistantAttributeContentDao.instance;
                    if (assistantAttributeContentDao == null) {
                        assistantAttributeContentDao = new AssistantAttributeContentDao();
                        AssistantAttributeContentDao.instance = assistantAttributeContentDao;
                    }
                }
            }
            return assistantAttributeContentDao;
        }
    }

    public final void insert(AssistantAttributeInfoBean data) {
        // A successful response replaces all cached rows
        if (data.getCode() == 200) {
            // notNull on the id matches every row that has an id, so this empties the table for
            // all agents, not only those in the response. With any other code the old rows stay,
            // and save merges the new items into them.
            getDatabase().deleteObjects(getTableName(), DBAttributeContentEntity.id.notNull());
        }
        mData.clear();
        List<AssistantAttributeInfo> infos = data.getData();
        if (infos != null) {
            for (AssistantAttributeInfo info : infos) {
                AttributeContentEntity attributeSetData = new AttributeContentEntity();
                // The three ids are joined as text with a separator, so agent 12, attribute 3 and
                // entry 45 give "12_3_45". A null attribute id appears as "null".
                attributeSetData.setId(info.getAgent_id() + "_" + info.getAttribute_id() + "_" + info.getId());
                // The entry id alone is also kept as orderId, which getByOrderId searches; that
                // lookup returns only the first match if several agents share an entry id.
                attributeSetData.setOrderId(info.getId());
                attributeSetData.setAgentId(info.getAgent_id());
                String title = info.getTitle();
                if (title == null) {
                    title = "";
                }
                attributeSetData.setTitle(title);
                String value = info.getValue();
                if (value == null) {
                    value = "";
                }
                attributeSetData.setContent(value);
                Integer attribute_id = info.getAttribute_id();
                // A missing attribute id is stored as 0, while the composite id above holds the
                // text null for it.
                attributeSetData.setAttribId(attribute_id != null ? attribute_id.intValue() : 0);
                mData.add(attributeSetData);
                save(attributeSetData);
            }
        }
    }

    /**
     * Looks up by the composite id built in insert; returns null when no row matches, and the
     * first row if several do.
     */
    public final AttributeContentEntity getById(String id) {
        ArrayList data = getDatabase().getAllObjects(DBAttributeContentEntity.allFields(), getTableName(), DBAttributeContentEntity.id.eq(id));
        if (!data.isEmpty()) {
            return (AttributeContentEntity) data.get(0);
        }
        return null;
    }

    public final AttributeContentEntity getByOrderId(int id) {
        ArrayList data = getDatabase().getAllObjects(DBAttributeContentEntity.allFields(), getTableName(), DBAttributeContentEntity.orderId.eq(id));
        if (!data.isEmpty()) {
            return (AttributeContentEntity) data.get(0);
        }
        return null;
    }

    /**
     * Returns every row for one agent and attribute pair; the list is empty when none match.
     */
    public final List<AttributeContentEntity> getListByAttributeId(int agentId, int attributeId) {
        return getDatabase().getAllObjects(DBAttributeContentEntity.allFields(), getTableName(), DBAttributeContentEntity.attribId.eq(attributeId).and(DBAttributeContentEntity.agentId.eq(agentId)));
    }

    /**
     * Upsert keyed on the composite id: one read decides whether to insert a row or rewrite all
     * fields of the matching row.
     */
    private final void save(AttributeContentEntity data) {
        if (getById(data.getId()) == null) {
            getDatabase().insertObject(data, DBAttributeContentEntity.allFields(), getTableName());
        } else {
            getDatabase().updateObject(data, DBAttributeContentEntity.allFields(), getTableName(), DBAttributeContentEntity.id.eq(data.getId()));
        }
    }
}
