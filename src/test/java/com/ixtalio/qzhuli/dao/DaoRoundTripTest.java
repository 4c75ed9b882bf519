/*
 * Checks three DAOs against the account database under Robolectric. Contacts from a parsed server
 * response are split by kind, kept in insert order and fully replaced by the next response. The
 * assistant switch is on until written and is keyed by conversation and assistant. The day's
 * message count starts again when the default time zone moves to a later calendar date. Fresh DAO
 * instances are built mid-test, so the asserted data must come from storage and not from one
 * instance.
 */
package com.ixtalio.qzhuli.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;
import com.ixtalio.qzhuli.entity.ContactsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J59 (ContactsDao under the Contacts tab), J22 (ConversationAssistantDao, the chat's assistant switch), J73 (ChatMessageCountDao, teen mode's daily cap): the DAOs keep contacts, per-chat assistant switches and the day's message count in the account's database file (WCDB over SQLite). */
@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {

    /**
     * Builds the bean through Gson from JSON text, so the DAO sees the same shape as a parsed
     * server answer; links and contacts are spliced into arrays verbatim, so "" gives an empty
     * array.
     */
    private static ContactsInfoBean response(String links, String contacts) {
        return new Gson().fromJson("{\"code\":200,\"data\":{\"links\":[" + links + "],\"contacts\":[" + contacts
                + "],\"classes\":[]}}", ContactsInfoBean.class);
    }

    /**
     * Keeps list order, so the assertions check order as well as membership.
     */
    private static List<String> serverIds(List<ContactsEntity> rows) {
        List<String> ids = new ArrayList<>();
        for (ContactsEntity row : rows) {
            ids.add(row.getServerId());
        }
        return ids;
    }

    @Test
    public void contactsAreStoredByKindInInsertOrderAndReplacedByTheNextResponse() {
        ContactsDao dao = new ContactsDao();
        dao.insert(response(
                "{\"link_id\":7,\"friend_name\":\"Bo\",\"uid\":\"u7\",\"nickname\":\"bo\",\"avatar\":\"\"},"
                        + "{\"link_id\":3,\"friend_name\":\"Al\",\"uid\":\"u3\",\"nickname\":\"al\",\"avatar\":\"\"}",
                "{\"contact_id\":1,\"name\":\"Zed\",\"phone\":\"13800000001\",\"status\":1}"));

        List<ContactsEntity> friends = dao.getRemoteContactList(1);
        // Links come back as "link" plus their link_id, in insert order (7 before 3) rather than
        // id order, and their row ids rise in that same order.
        assertEquals(List.of("link7", "link3"), serverIds(friends));
        assertTrue(friends.get(0).getId() < friends.get(1).getId());
        assertEquals("Bo", friends.get(0).getRemark());
        assertEquals(List.of("contact1"), serverIds(dao.getLocalContactList(1)));
        assertEquals("13800000001", dao.getById("contact1").getUserPhone());
        // A list argument other than 1 sees none of these rows.
        assertTrue(dao.getRemoteContactList(2).isEmpty());

        // The second response holds only link 3 and no contacts: the rows are replaced, not
        // merged, so link 7 and contact 1 are gone and link 3 has its new friend_name as remark.
        dao.insert(response("{\"link_id\":3,\"friend_name\":\"Alan\",\"uid\":\"u3\",\"nickname\":\"al\",\"avatar\":\"\"}", ""));
        assertEquals(List.of("link3"), serverIds(new ContactsDao().getRemoteContactList(1)));
        assertEquals("Alan", dao.getById("link3").getRemark());
        assertNull(dao.getById("link7"));
        assertTrue(dao.getLocalContactList(1).isEmpty());
    }

    @Test
    public void assistantSwitchIsKeptPerConversationAndAssistant() {
        ConversationAssistantDao dao = new ConversationAssistantDao();
        // A pair never written reads as active.
        assertTrue(dao.getActiveState("c1", 5));

        // The assistant id goes in as a String here but is read back as an int; "5" and 5 reach
        // the same switch.
        dao.updateActivate("c1", "5", false);
        dao.updateActivate("c2", "5", true);
        assertFalse(new ConversationAssistantDao().getActiveState("c1", 5));
        // Another assistant in the same conversation keeps its default.
        assertTrue(dao.getActiveState("c1", 6));

        dao.updateActivate("c1", "5", true);
        assertTrue(dao.getActiveState("c1", 5));
        assertTrue(dao.getActiveState("c2", 5));
    }

    @Test
    public void teenModeMessageCountStartsAgainOnANewDay() {
        // Saved and restored in finally, so the shifted zone does not leak into other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            // UTC-12 and UTC+14 are always on different calendar days.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            ChatMessageCountDao dao = new ChatMessageCountDao();
            dao.sendMsg();
            dao.sendMsg();
            assertEquals(2, dao.getTodayMessageCount());

            // The DAO's idea of today follows the default zone: after the move, the two messages
            // counted under the earlier date read as 0, and a new send counts 1.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
            assertEquals(0, dao.getTodayMessageCount());
            dao.sendMsg();
            assertEquals(1, dao.getTodayMessageCount());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
