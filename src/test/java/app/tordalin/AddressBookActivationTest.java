package app.tordalin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.MainScreenTest;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ActionDialog;
import app.teen.Stores;

/**
 * J58: the scan menu's address book entry asks to activate the address book; allowing it reads
 * the phone's contacts and uploads them (contact/batch_upload on the stub back end).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookActivationTest extends StubServerTest {

    /** Opens the scan menu from the home tab's title bar and taps its address book entry. */
    static void addressBookEntry(MainActivity activity) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragment).findFirst().get();
        scanMenuItem(home.getToolBar(), R.id.btn_contact);
    }

    @Test
    public void allowingTheAddressBookUploadsTheContacts() {
        logIn(user);
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = open(MainActivity.class, null);

        addressBookEntry(activity);
        await(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog && ShadowDialog.getLatestDialog().isShowing());
        ((ActionDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        // the back end has them, and the Contacts tab shows
        await(() -> user.contactsUploaded);
        MainScreenTest.openContactsTab(activity);
    }

    // once the address book is on (its contacts on the back end), the entry opens the Contacts tab
    @Test
    public void theEntryOpensTheContactsTabOnceActivated() {
        logIn(MainScreenTest.withAddressBook(user));
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        MainActivity activity = open(MainActivity.class, null);
        await(Stores.DEFAULT::isContactsEnabled);
        addressBookEntry(activity);
        await(() -> ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem() == 1);
    }
}
