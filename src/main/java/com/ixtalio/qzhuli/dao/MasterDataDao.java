/*
 * Keeps the user's profile data, such as real name, gender, address and birthday, in a local
 * table, one row per assistant id. insert folds a list of attribute items into one entity, keeps
 * it in memory and saves it. save chooses between two database calls after a lookup by assistant
 * id. Reads go through get, which takes the first row of the table, or through getById. Callers
 * reach one shared instance through getInstance, which creates it lazily under a lock.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfo;
import com.ixtalio.qzhuli.entity.DBMasterDataEntity;
import com.ixtalio.qzhuli.entity.MasterDataEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

 public final class MasterDataDao extends BaseDao {
    public static final Companion Companion = new Companion(null);

    /** Companion.getInstance() as the static call the Kotlin callers make. */
    public static MasterDataDao getInstance() {
        return Companion.getInstance();
    }

    /**
     * Read without a lock on the fast path of Companion.getInstance. The field is volatile, so a
     * thread that sees it set also sees the constructed object.
     */
    private static volatile MasterDataDao instance;

    private final String TABLE_NAME;

    /**
     * Gains one entity on each insert call, whether or not the list had items.
     */
    private ArrayList<MasterDataEntity> mData;

    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }


    /**
     * Takes the first row of the whole table with no condition, or returns null when the table is
     * empty. `isEmpty() ^ true` is simply the negation of isEmpty.
     */
    public final MasterDataEntity get() {
        List<MasterDataEntity> queryAll = getDatabase().goto__3(DBMasterDataEntity.allFields(), getTableName());
        return queryAll.isEmpty() ^ true ? queryAll.get(0) : null;
    }

    /**
     * Null when the table has no row; otherwise whatever real name the first row holds.
     */
    public final String getRealName() {
        MasterDataEntity masterDataEntity = get();
        return masterDataEntity == null ? null : masterDataEntity.getRealName();
    }

    // collects all attributes of the list into a single entity
    public final void insert(List<AssistantMasterBaseInfo> list) {
        // The same entity takes every item in the list, so the assistant id comes from the last
        // item. When two items carry the same attribute id, the later value wins.
        MasterDataEntity masterDataEntity = new MasterDataEntity();
        // A null or empty list still yields an entity with its default fields, which is then
        // saved.
        if (list != null) {
            for (AssistantMasterBaseInfo assistantMasterBaseInfo : list) {
                masterDataEntity.setAssistantId(assistantMasterBaseInfo.getAgent_id());
                Integer attribute_id = assistantMasterBaseInfo.getAttribute_id();
                // Each attribute id is compared with four AssistantAttribute values. An item whose
                // id is null or matches none of them only sets the assistant id. A null value is
                // stored as an empty string.
                if (attribute_id != null && attribute_id.intValue() == AssistantAttribute.REAL_NAME.getValue()) {
                    String value = assistantMasterBaseInfo.getValue();
                    masterDataEntity.setRealName(value == null ? "" : value);
                }
                Integer attribute_id2 = assistantMasterBaseInfo.getAttribute_id();
                if (attribute_id2 != null && attribute_id2.intValue() == AssistantAttribute.GENDER.getValue()) {
                    String value2 = assistantMasterBaseInfo.getValue();
                    masterDataEntity.setGender(value2 == null ? "" : value2);
                }
                Integer attribute_id3 = assistantMasterBaseInfo.getAttribute_id();
                if (attribute_id3 != null && attribute_id3.intValue() == AssistantAttribute.ADDRESS.getValue()) {
                    String value3 = assistantMasterBaseInfo.getValue();
                    masterDataEntity.setAddress(value3 == null ? "" : value3);
                }
                Integer attribute_id4 = assistantMasterBaseInfo.getAttribute_id();
                if (attribute_id4 != null && attribute_id4.intValue() == AssistantAttribute.BIRTHDAY.getValue()) {
                    String value4 = assistantMasterBaseInfo.getValue();
                    masterDataEntity.setBirthday(value4 == null ? "" : value4);
                }
            }
        }
        mData.add(masterDataEntity);
        save(masterDataEntity);
    }

    public final MasterDataEntity getById(int assistantId) {
        // Returns the first row with this assistant id, or null.
        List<MasterDataEntity> query = getDatabase().this__3(DBMasterDataEntity.allFields(), getTableName(), DBMasterDataEntity.assistantId.goto__3(assistantId));
        if (query.isEmpty()) {
            return null;
        }
        return query.get(0);
    }

    // inserts the entity when its assistant id is not stored yet, otherwise updates it
    private final void save(MasterDataEntity entity) {
        // The lookup and the write use the same assistant id condition, so the table keeps one row
        // per assistant id.
        if (getById(entity.getAssistantId()) == null) {
            getDatabase().class__3(entity, DBMasterDataEntity.allFields(), getTableName());
        } else {
            getDatabase().final__3(entity, DBMasterDataEntity.allFields(), getTableName(),
                    DBMasterDataEntity.assistantId.goto__3(entity.getAssistantId()));
        }

    }

    public MasterDataDao() {
        this.TABLE_NAME = "AssistantDataEntity";
        this.mData = new ArrayList<>();
        getDatabase().case__3(getTableName(), DBMasterDataEntity.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Checks the field once without the lock and again inside it, so two threads that both see
         * null still create only one instance. Anything that calls the public constructor directly
         * bypasses this sharing.
         */
        public final MasterDataDao getInstance() {
            MasterDataDao masterDataDao = MasterDataDao.instance;
            if (masterDataDao == null) {
                synchronized (this) {
                    masterDataDao = MasterDataDao.instance;
                    if (masterDataDao == null) {
                        masterDataDao = new MasterDataDao();
                        MasterDataDao.instance = masterDataDao;
                    }
                }
            }
            return masterDataDao;
        }
    }
}
