package app.tordalin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.R;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixtalio.qzhuli.StubServerTest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.ActionDialog;
import app.teen.Accounts;
import app.teen.Stores;
import com.ixtalio.qzhuli.api.StubBackend;
import stub.State;

/**
 * J58: the scan menu's address book entry asks to activate the address book; allowing it reads
 * the phone's contacts and uploads them (contact/batch_upload on the stub back end).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookActivationTest {

    @After
    public void closeScreens() {
        StubServerTest.closeOpened();
    }

    @Test
    public void allowingTheAddressBookUploadsTheContacts() throws Exception {
        StubBackend.start();
        State state = StubBackend.state;
        {
            State.User user = state.addUser("13800000058", "nick", "password1");
            user.token = state.newToken();
            Accounts.account.saveUserInfo(new UserInfo(user.token, user.phone, user.nickname, user.uid, String.valueOf(user.id), user.cid));
            Stores.DEFAULT.putBoolean("10_privacy_guide", false);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
            MainActivity activity = StubServerTest.open(MainActivity.class, null);
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // the address book is not activated yet
            Stores.DEFAULT.putBoolean("15_contacts_flag", false);
            Stores.DEFAULT.putBoolean("25_uploaded_contacts", false);

            View entry = new View(activity);
            entry.setId(R.id.btn_contact);
            new ScanMenuPopup(activity).onClick(entry);
            ActionDialog prompt = null;
            for (int i = 0; i < 50 && prompt == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                if (ShadowDialog.getLatestDialog() instanceof ActionDialog && ShadowDialog.getLatestDialog().isShowing()) {
                    prompt = (ActionDialog) ShadowDialog.getLatestDialog();
                }
            }
            assertTrue("the activation prompt shows", prompt != null);

            prompt.rightButton.performClick();
            // the back end has them before the app stores its mark
            for (int i = 0; i < 50 && !((MMKV) Stores.DEFAULT.store).decodeBool("25_uploaded_contacts", false); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue("the back end got the contacts", user.contactsUploaded);
            assertTrue(((MMKV) Stores.DEFAULT.store).decodeBool("25_uploaded_contacts", false));
        }
    }
}
