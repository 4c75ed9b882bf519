/*
 * Stores the contacts screen's data in one local table and reads it back. insert copies a server
 * response into ContactsEntity rows, which come in three kinds: linked friends, phone contacts and
 * classes. The int type constants tell the kinds apart, and the string flags keep their server ids
 * from colliding. Each save looks up the row by serverId and writes it through one of two database
 * calls. The three list getters filter by type and fetch pages of 100. contactsCount does not read
 * the table; it adds two counters held in MMKV.
 */
package com.ixtalio.qzhuli.dao;

import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.ContactsInfo;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;
import com.ixtalio.qzhuli.bean.FriendInfo;
import com.ixtalio.qzhuli.bean.PhoneContacts;
import com.ixtalio.qzhuli.entity.ContactsEntity;
import com.ixtalio.qzhuli.entity.DBContactsEntity;
import com.tencent.mmkv.MMKV;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.teen.BaseStorage;
import app.teen.Stores;

import app.core2.AppUtils;

public final class ContactsDao extends BaseDao {
    public static final Companion Companion = new Companion(null);

    /**
     * Stored in the type column of each row. insert writes 0, 1 or 2, and each list getter filters
     * on one of these values.
     */
    private static final int LOCAL_CONNECTS_TYPE = 0;

    private static final int REMOTE_CONNECTS_TYPE = 1;

    private static final int CLASS_TYPE = 2;

    /**
     * getEmptyClass puts this value in the classType of its placeholder entry. Rows that insert
     * saves take their classType from the server's class data instead.
     */
    private static final int ALONE_TYPE = -999999;

    private final String TABLE_NAME;

    /**
     * Prefixed to the server id of each saved row. Linked friend 12, contact 12 and class 12
     * become "link12", "contact12" and "class12", so the serverId lookup in save never mixes up
     * the three lists.
     */
    private static final String FLAG_LINK = "link";

    private static final String FLAG_CONTACT = "contact";

    private static final String FLAG_CLASS = "class";


    public final String getTABLE_NAME() {
        return TABLE_NAME;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }


    /**
     * The table name must be assigned before case__3 runs, because getTableName reads this final
     * field and would return null any earlier.
     */
    public ContactsDao() {
        this.TABLE_NAME = "ConnectsDaoExdd";
        getDatabase().case__3(getTableName(), DBContactsEntity.INSTANCE);
    }

    /**
     * Fills the table from one server response. A response whose code is anything but 200 leaves
     * the stored rows untouched. A null data object or a null list skips only that part of the
     * response.
     */
    public final void insert(ContactsInfoBean contactsInfoBean) {
        if (contactsInfoBean.getCode() == 200) {
            // Runs before any save, so rows that are no longer in the response do not stay mixed
            // in with the new ones.
            deleteAllData();
            ContactsInfo data = contactsInfoBean.getData();
            // Each of the three blocks calls getData again and checks it for null on its own, so
            // one missing list does not stop the others from loading.
            List<FriendInfo> links = data == null ? null : data.getLinks();
            if (links != null) {
                for (FriendInfo friendInfo : links) {
                    ContactsEntity contactsEntity = new ContactsEntity();
                    contactsEntity.setUserHeader("我的朋友");
                    contactsEntity.setServerId(FLAG_LINK + friendInfo.getLink_id());
                    contactsEntity.setUserNickName(friendInfo.getNickname());
                    contactsEntity.setUid(friendInfo.getUid());
                    contactsEntity.setRemark(friendInfo.getFriend_name());
                    contactsEntity.setUserAvatar(friendInfo.getAvatar());
                    // A linked friend gets a fixed header, status 0 and an empty phone, whatever
                    // the server sends for them.
                    contactsEntity.setType(ContactsDao.REMOTE_CONNECTS_TYPE);
                    contactsEntity.setStatus(0);
                    contactsEntity.setUserPhone("");
                    save(contactsEntity);
                }
            }

            ContactsInfo contactsData = contactsInfoBean.getData();
            List<PhoneContacts> phoneContacts = contactsData == null ? null : contactsData.getContacts();
            if (phoneContacts != null) {
                for (PhoneContacts phoneContacts2 : phoneContacts) {
                    ContactsEntity contactsEntity = new ContactsEntity();
                    contactsEntity.setServerId(FLAG_CONTACT + phoneContacts2.getContact_id());
                    contactsEntity.setUserNickName(phoneContacts2.getName());
                    contactsEntity.setUserPhone(phoneContacts2.getPhone());
                    // The header of a phone contact comes from AppUtils.getPinyinInitial applied
                    // to the contact's name.
                    String pinyinInitial = AppUtils.getPinyinInitial(phoneContacts2.getName());
                    contactsEntity.setUserHeader(pinyinInitial);
                    contactsEntity.setType(ContactsDao.LOCAL_CONNECTS_TYPE);
                    contactsEntity.setStatus(phoneContacts2.getStatus());
                    save(contactsEntity);
                }
            }

            ContactsInfo classesData = contactsInfoBean.getData();
            List<ClassData> classes = classesData == null ? null : classesData.getClasses();
            if (classes != null) {
                for (ClassData classData : classes) {
                    ContactsEntity contactsEntity = new ContactsEntity();
                    contactsEntity.setUserHeader("我的同学");
                    contactsEntity.setServerId(FLAG_CLASS + classData.getClassesId());
                    String name = classData.getName();
                    // Null text fields of a class are stored as empty strings, and a null student
                    // count is stored as 0, so no saved class row carries null in these columns.
                    if (name == null) {
                        name = "";
                    }
                    contactsEntity.setClassName(name);
                    String year = classData.getYear();
                    if (year == null) {
                        year = "";
                    }
                    contactsEntity.setClassYear(year);
                    String monitor = classData.getMonitor();
                    if (monitor == null) {
                        monitor = "";
                    }
                    contactsEntity.setMonitor(monitor);
                    String creatorName = classData.getCreatorName();
                    if (creatorName == null) {
                        creatorName = "";
                    }
                    contactsEntity.setCreatorName(creatorName);
                    String adviser = classData.getAdviser();
                    if (adviser == null) {
                        adviser = "";
                    }
                    contactsEntity.setAdviser(adviser);
                    contactsEntity.setType(ContactsDao.CLASS_TYPE);
                    contactsEntity.setClassType(classData.getType());
                    Integer studentNum = classData.getStudentNum();
                    contactsEntity.setStudentNum(studentNum == null ? 0 : studentNum.intValue());
                    contactsEntity.setClassId(classData.getClassesId());

                    save(contactsEntity);
                }
            }
        }


    }

    /**
     * Removes rows with the condition built from the type column by break__3. insert calls it
     * before each full reload.
     */
    public final void deleteAllData() {
        getDatabase().else__2(getTableName(), DBContactsEntity.type.break__3());
    }

    /**
     * Returns the first row whose serverId matches, or null when there is none. The caller must
     * pass the prefixed form, such as "contact12".
     */
    public final ContactsEntity getById(String serverId) {
        List<ContactsEntity> query = getDatabase().this__3(DBContactsEntity.allFields(), TABLE_NAME, DBContactsEntity.serverId.this__3(serverId));
        if (!query.isEmpty()) {
            return query.get(0);
        }
        return null;
    }

    // inserts the row when its server id is not stored yet, otherwise updates it
    private final void save(ContactsEntity entity) {
        // Every save costs a getById lookup before the write. A serverId that repeats within one
        // response therefore takes the second branch, and the later item's fields replace the
        // earlier one's.
        if (getById(entity.getServerId()) == null) {
            getDatabase().class__3(entity, DBContactsEntity.allFields(), TABLE_NAME);
        } else {
            getDatabase().final__3(entity, DBContactsEntity.allFields(), TABLE_NAME,
                    DBContactsEntity.serverId.this__3(entity.getServerId()));
        }

    }


    /**
     * Returns the phone-contact rows (type 0), ordered by id with the term modified by else__2.
     */
    public final List<ContactsEntity> getLocalContactList(long page) {
        OrderingTerm term = new OrderingTerm(DBContactsEntity.id);
        term.else__2();
        // The last argument is (page - 1) * 100: page 1 gives 0, page 3 gives 200, and page 0
        // gives -100.
        return getDatabase().break__3(DBContactsEntity.allFields(), TABLE_NAME, DBContactsEntity.type.goto__3(ContactsDao.LOCAL_CONNECTS_TYPE),
                term,
                (page - 1L) * 100L);
    }

    // single placeholder entry for a user who has not joined any class
    public final List<ContactsEntity> getEmptyClass() {
        // Builds the entry in memory on each call; it is never saved to the table.
        ArrayList arrayList = new ArrayList();
        ContactsEntity contactsEntity = new ContactsEntity();
        contactsEntity.setUserHeader("我的同学");
        contactsEntity.setClassName("未加入班级，立即加入");
        contactsEntity.setRemark("学生时代是人生重要经历，把记忆中的人找回来");
        contactsEntity.setType(ContactsDao.CLASS_TYPE);
        contactsEntity.setClassType(ALONE_TYPE);
        arrayList.add(contactsEntity);
        return arrayList;
    }

    /**
     * Same query shape as getLocalContactList, but filtered on type 1, the linked friends that
     * insert stores.
     */
    public final List<ContactsEntity> getRemoteContactList(long page) {
        OrderingTerm term = new OrderingTerm(DBContactsEntity.id);
        term.else__2();
        return getDatabase().break__3(DBContactsEntity.allFields(), TABLE_NAME, DBContactsEntity.type.goto__3(ContactsDao.REMOTE_CONNECTS_TYPE),
                term,
                (page - 1L) * 100L);
    }

    /**
     * Same query shape again, filtered on type 2. The placeholder from getEmptyClass is not in the
     * table, so it never appears in this result.
     */
    public final List<ContactsEntity> getClassList(long page) {
        OrderingTerm term = new OrderingTerm(DBContactsEntity.id);
        term.else__2();
        return getDatabase().break__3(DBContactsEntity.allFields(), TABLE_NAME, DBContactsEntity.type.goto__3(ContactsDao.CLASS_TYPE),
                term,
                (page - 1L) * 100L);
    }

    public final int contactsCount() {
        BaseStorage baseStorage = Stores.DEFAULT;
        // Reads two integer counters from the default store, each defaulting to 0, and adds them;
        // 5 and 3 give 8. The store is cast to MMKV, so Stores.DEFAULT must hold one.
        return ((MMKV) baseStorage.store).decodeInt("22_contacts_count", 0) + ((MMKV) baseStorage.store).decodeInt("23_friends_count", 0);
    }

    /**
     * Gives outside callers read access to the private type and flag constants. It keeps no state
     * of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field is created through it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getALONE_TYPE() {
            return ContactsDao.ALONE_TYPE;
        }

        public final int getCLASS_TYPE() {
            return ContactsDao.CLASS_TYPE;
        }

        public final String getFLAG_CLASS() {
            return ContactsDao.FLAG_CLASS;
        }

        public final String getFLAG_CONTACT() {
            return ContactsDao.FLAG_CONTACT;
        }

        public final String getFLAG_LINK() {
            return ContactsDao.FLAG_LINK;
        }

        public final int getLOCAL_CONNECTS_TYPE() {
            return ContactsDao.LOCAL_CONNECTS_TYPE;
        }

        public final int getREMOTE_CONNECTS_TYPE() {
            return ContactsDao.REMOTE_CONNECTS_TYPE;
        }
    }
}
