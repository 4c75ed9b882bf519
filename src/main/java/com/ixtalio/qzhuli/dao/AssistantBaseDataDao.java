/*
 * Caches the list of assistants from a server response in a local table keyed by assistant id, and
 * reads one assistant back by id or as the first stored row. insert copies each response item into
 * an entity, replacing null text fields with empty strings, keeps it in an in-memory list and
 * upserts it through save. A 4007 response code logs the account out. The shared instance comes
 * from Companion.getInstance.
 */
package com.ixtalio.qzhuli.dao;

import app.teen.Accounts;

import com.ixtalio.qzhuli.bean.AssistantInfo;
import com.ixtalio.qzhuli.bean.AssistantInfoSBean;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.entity.DBAssistantBaseDataEntity;

import java.util.ArrayList;
import java.util.List;

public final class AssistantBaseDataDao extends BaseDao {
    private static volatile AssistantBaseDataDao instance;
    public static final Companion Companion = new Companion();
    private final String TABLE_NAME = "AssistantBaseDataDao";
    /**
     * Entities built by the latest insert; every call clears it before the items are copied.
     */
    private ArrayList<AssistantBaseDataEntity> mData = new ArrayList<>();

    public AssistantBaseDataDao() {
        // Creates this class's table in the database that BaseDao's constructor opened.
        getDatabase().createTable(getTableName(), DBAssistantBaseDataEntity.INSTANCE);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public static final class Companion {
        private Companion() {
        }

        public final AssistantBaseDataDao getInstance() {
            AssistantBaseDataDao assistantBaseDataDao = AssistantBaseDataDao.instance;
            if (assistantBaseDataDao == null) {
                // Locks on the Companion and checks again, so concurrent first calls build only
                // one instance.
                synchronized (this) {
                    assistantBaseDataDao = AssistantBaseDataDao.instance;
                    if (assistantBaseDataDao == null) {
                        assistantBaseDataDao = new AssistantBaseDataDao();
                        AssistantBaseDataDao.instance = assistantBaseDataDao;
                    }
                }
            }
            return assistantBaseDataDao;
        }
    }

    public final void insert(AssistantInfoSBean data) {
        // A successful response without assistants clears the cached rows
        if (data.getCode() == 200 && (data.getData() == null || data.getData().size() == 0)) {
            // Rows are removed only when the list is empty. A non-empty 200 response keeps rows
            // for assistants it no longer lists and upserts the rest.
            getDatabase().deleteObjects(getTableName(), DBAssistantBaseDataEntity.assistantId.notNull());
        }
        // This check is separate from the clearing above, and processing goes on with whatever
        // data the response carries.
        if (data.getCode() == 4007) {
            Accounts.account.logout();
        }
        List<AssistantInfo> infos = data.getData();
        mData.clear();
        if (infos != null) {
            for (AssistantInfo info : infos) {
                AssistantBaseDataEntity assistantSetData = new AssistantBaseDataEntity();
                assistantSetData.setType(info.getType());
                String title = info.getTitle();
                if (title == null) {
                    title = "";
                }
                // The response title is stored as the entity name.
                assistantSetData.setName(title);
                String avatar = info.getAvatar();
                if (avatar == null) {
                    avatar = "";
                }
                assistantSetData.setAvatar(avatar);
                String description = info.getDescription();
                if (description == null) {
                    description = "";
                }
                assistantSetData.setDescription(description);
                // The assistant id is the key that save and getById use, so two items with the
                // same id leave one row holding the later item.
                assistantSetData.setAssistantId(info.getId());
                assistantSetData.setWordNum(info.getWordNum());
                String notes = info.getNotes();
                if (notes == null) {
                    notes = "";
                }
                assistantSetData.setNotes(notes);
                mData.add(assistantSetData);
                save(assistantSetData);
            }
        }
    }

    public final AssistantBaseDataEntity getById(int assistantId) {
        ArrayList data = getDatabase().getAllObjects(DBAssistantBaseDataEntity.allFields(), getTableName(), DBAssistantBaseDataEntity.assistantId.eq(assistantId));
        if (!data.isEmpty()) {
            return (AssistantBaseDataEntity) data.get(0);
        }
        return null;
    }

    /**
     * Upsert keyed on assistant id: inserts when getById finds nothing, otherwise rewrites all
     * fields of the matching row.
     */
    private final void save(AssistantBaseDataEntity data) {
        if (getById(data.getAssistantId()) == null) {
            getDatabase().insertObject(data, DBAssistantBaseDataEntity.allFields(), getTableName());
        } else {
            getDatabase().updateObject(data, DBAssistantBaseDataEntity.allFields(), getTableName(), DBAssistantBaseDataEntity.assistantId.eq(data.getAssistantId()));
        }
    }

    /**
     * Returns the first row of an unfiltered query, or null on an empty table; no ordering is
     * requested.
     */
    public final AssistantBaseDataEntity get() {
        ArrayList data = getDatabase().getAllObjects(DBAssistantBaseDataEntity.allFields(), getTableName());
        if (data.isEmpty()) {
            return null;
        }
        return (AssistantBaseDataEntity) data.get(0);
    }
}
