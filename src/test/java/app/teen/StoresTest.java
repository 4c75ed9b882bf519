package app.teen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.qzhuli.dao.ChatMessageCountDao;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2 (10_privacy_guide), J3 / J12 (the saved account, log out), J73 (teen mode and its daily message cap): settings and the account live in MMKV files and outlive the objects (and the process) that wrote them. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void valuesSurviveANewStoreObject() {
        assertTrue(new UserStorage("_common").isPrivacyGuideShown());
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        Stores.DEFAULT.putInt(1, "20_teen_mode1");
        Accounts.account.saveUserInfo(new UserInfo("tk", "13800000001", "Ann", "uid-1234567", "42", "cid-9"));

        UserStorage common = new UserStorage("_common");
        UserStorage account = new UserStorage("account");
        assertFalse(common.isPrivacyGuideShown());
        assertEquals(1, common.getTeenMode());
        assertTrue(account.isLoggedIn());
        assertEquals("uid-1234567", account.getUid());

        account.logout();
        assertFalse(new UserStorage("account").isLoggedIn());
        assertEquals("13800000001", UserStorage.getSavedPhone());
    }

    @Test
    public void teenModeMessageCountStartsAgainOnANewDay() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // UTC-12 and UTC+14 are always on different calendar days.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            ChatMessageCountDao dao = new ChatMessageCountDao();
            dao.sendMsg();
            dao.sendMsg();
            assertEquals(2, dao.getTodayMessageCount());

            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
            assertEquals(0, dao.getTodayMessageCount());
            dao.sendMsg();
            assertEquals(1, dao.getTodayMessageCount());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
