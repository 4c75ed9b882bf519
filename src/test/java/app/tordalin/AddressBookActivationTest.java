package app.tordalin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.chat.ConversationViewModel;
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
        scanMenuItem(home(activity).getToolBar(), R.id.btn_contact);
    }

    static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragment).findFirst().get();
    }

    @Test
    public void allowingTheAddressBookUploadsTheContacts() {
        logIn(user);
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = open(MainActivity.class, null);
        // an address book not activated yet: each of the home tab's profile loads marks it seen, and
        // this phone clears the mark after it until the prompt shows
        Observer<Object> notActivated = loaded -> {
            Stores.DEFAULT.putBoolean("15_contacts_flag", false);
            Stores.DEFAULT.putBoolean("25_uploaded_contacts", false);
        };
        MutableLiveData<Object> profile = ((ConversationViewModel) home(activity).sharedViewModel.getValue()).selected;
        profile.observeForever(notActivated);
        notActivated.onChanged(null);

        addressBookEntry(activity);
        await(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog && ShadowDialog.getLatestDialog().isShowing());
        profile.removeObserver(notActivated);

        ((ActionDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        await(() -> user.contactsUploaded);
    }

    // once the address book is on, the entry opens the Contacts tab
    @Test
    public void theEntryOpensTheContactsTabOnceActivated() {
        logIn(user);
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        MainActivity activity = open(MainActivity.class, null);
        await(Stores.DEFAULT::isContactsEnabled);
        addressBookEntry(activity);
        await(() -> ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem() == 1);
    }
}
