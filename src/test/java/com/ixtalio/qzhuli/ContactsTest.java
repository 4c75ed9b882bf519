/*
 * Exercises the contacts features of the main screen and the screens they open, against the stub
 * back end. friendOf logs the user in and creates a user named "Friend". contactsTab builds on
 * friendOf: it adds a link with a remark and an address book, starts MainActivity, opens the
 * Contacts tab and waits for the Friend row. meTab adds an assistant before calling contactsTab,
 * then switches to the Me tab. row and shows search the laid-out views for a text, and about
 * builds an intent that carries the friend's uid.
 */
package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ixtalio.qzhuli.ui.activity.ContactsListActivity;
import com.ixtalio.qzhuli.ui.activity.ProfileInfoActivity;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;
import com.ixtalio.qzhuli.ui.activity.SearchFriendsActivity;

import app.teen.Stores;
import stub.State;

/** The contacts jobs, from the Contacts tab and the Me tab's assistant card, against the stub back end. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends StubServerTest {
    /**
     * Set by friendOf; null until that method runs.
     */
    State.User friend;
    /**
     * Set by contactsTab, which meTab and the Me tab tests rely on.
     */
    MainActivity main;

    /** Logged in with one friend (remark "Deskmate"), the Contacts tab open and filled. */
    RecyclerView contactsTab() throws InterruptedException {
        friendOf();
        // The link is keyed by the friend's uid; its name is the remark that the contact row's
        // remark view is expected to show.
        State.Link link = new State.Link();
        link.name = "Deskmate";
        user.links.put(friend.uid, link);
        MainScreenTest.withAddressBook(user);
        main = MainScreenTest.start();
        MainScreenTest.openContactsTab(main);
        RecyclerView list = main.findViewById(R.id.rv_contacts);
        // The row appears only after the back end's answer has been bound, so the test waits for
        // it instead of checking once.
        await(() -> row(list, "Friend") != null);
        return list;
    }

    /** The list's row showing that name, or null. */
    static View row(RecyclerView list, String text) {
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create its child
        // rows. Only rows that fit in that height exist, so a row further down is not found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.contact_name);
            // Rows without a contact_name view are skipped. The match is on the whole text, not a
            // substring.
            if (name != null && name.getText().toString().equals(text)) {
                return row;
            }
        }
        // Callers that chain findViewById on the result fail with a NullPointerException when no
        // row matched.
        return null;
    }

    /**
     * A depth-first search that stops at the first TextView whose entire text equals the given
     * one.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // J59
    @Test
    public void theContactsTabListsFriendsWithTheirRemarkAndTheClassRow() throws Exception {
        RecyclerView list = contactsTab();
        // The remark view shows the link's name, not the friend's nickname.
        assertEquals("Deskmate", ((TextView) row(list, "Friend").findViewById(R.id.contact_remark)).getText().toString());
        assertNotNull(row(list, "未加入班级，立即加入"));
    }

    // J61
    @Test
    public void theClassRowOpensTheSchoolSearch() throws Exception {
        RecyclerView list = contactsTab();
        // The click goes to the row's click area, not to the row itself.
        row(list, "未加入班级，立即加入").findViewById(R.id.contact_click_area).performClick();
        awaitStarted("SearchSchoolAndCityActivity");
    }

    // J64, J68
    @Test
    public void theAssistantCardInvitesContactsOnTheContactsScreen() throws Exception {
        meTab();
        main.findViewById(R.id.invite_contacts).performClick();
        ContactsListActivity contacts = open(ContactsListActivity.class, awaitStarted("ContactsListActivity"));
        assertTrue(shows(contacts.getWindow().getDecorView(), "通讯录(1)"));
        assertNotNull(row(contacts.findViewById(R.id.contacts_list), "Friend"));
    }

    // J62
    @Test
    public void aPhoneContactIsInvitedBySms() throws Exception {
        // A contact whose phone number belongs to no user, so its row offers an invite instead of
        // a chat.
        user.contacts.add(new State.Contact(state.nextId(), "Neighbour", newPhone()));
        RecyclerView list = contactsTab();
        await(() -> row(list, "Neighbour") != null);
        TextView invite = row(list, "Neighbour").findViewById(R.id.btn_invite_contact);
        invite.performClick();
        // After inviting, the button is expected to turn disabled and show the invited label; the
        // toast text is checked last.
        await(() -> !invite.isEnabled());
        assertEquals("已邀请", invite.getText().toString());
        await(() -> "邀请短信已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The Me tab of a user with an assistant, after the Contacts tab stored a friend. */
    void meTab() throws InterruptedException {
        // The assistant must exist before the screen loads, so that the Me tab's card is filled
        // from the back end.
        state.addAgent(user.uid, "Helper");
        contactsTab();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        await(() -> main.findViewById(R.id.invite_contacts) != null);
    }

    // J63: the messenger app is outside; what shows is the text on the clipboard and the screen asked for
    @Test
    public void invitingMessengerFriendsCopiesTheInviteAndOpensTheMessenger() throws Exception {
        meTab();
        main.findViewById(R.id.invite_wechat_friends).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied invite text must contain the user's uid.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(user.uid));
        // The started activity must belong to the messenger's package; only the intent is checked,
        // since the messenger itself is outside the app.
        assertEquals("com.tencent.mm", awaitStarted("LauncherUI").getComponent().getPackageName());
    }

    /** Logged in with a friend to look at. */
    void friendOf() {
        // Skips the agreement dialog, so MainActivity opens straight to its tabs.
        MainScreenTest.agreed();
        logIn(user);
        friend = state.addUser(newPhone(), "Friend", "password1");
    }

    Intent about(Class<?> screen) {
        // Profile and remark screens read the friend from this uid extra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uid", friend.uid);
    }

    // J65
    @Test
    public void aUserIsFoundById() throws Exception {
        friendOf();
        SearchFriendsActivity search = open(SearchFriendsActivity.class, null);
        ((TextView) search.findViewById(R.id.result_search)).setText(friend.uid);
        // Advancing the clock by exactly the typing delay lets the search fire without waiting in
        // real time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the search waits 100 ms for more typing
        RecyclerView results = search.findViewById(R.id.list_smart_tips);
        // Exactly one result is expected for a search on a full uid.
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
    }

    // J66
    @Test
    public void aProfileShowsTheUserFromTheBackEnd() throws Exception {
        friendOf();
        ProfileInfoActivity profile = open(ProfileInfoActivity.class, about(ProfileInfoActivity.class));
        await(() -> shows(profile.getWindow().getDecorView(), "Friend"));
    }

    // J67: saved on leaving, and the Contacts tab loads the list again with it
    @Test
    public void aRemarkIsSavedOnTheBackEndWhenLeaving() throws Exception {
        RecyclerView list = contactsTab();
        // The screen gets the nickname as an extra alongside the uid.
        RemarkSettingActivity remark = open(RemarkSettingActivity.class, about(RemarkSettingActivity.class).putExtra("nick_name", "Friend"));
        ((EditText) remark.findViewById(R.id.groupIconFrame)).setText("Neighbour");
        // Leaving the screen is what saves the remark.
        remark.onBackPressed();
        // The back end's link is checked first, then the row in the list that the Contacts tab
        // reloaded.
        await(() -> "Neighbour".equals(user.links.get(friend.uid).name));
        await(() -> "Neighbour".equals(((TextView) row(list, "Friend").findViewById(R.id.contact_remark)).getText().toString()));
    }
}
