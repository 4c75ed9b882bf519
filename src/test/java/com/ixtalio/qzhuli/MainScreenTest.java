/*
 * Drives the main screen as a user meets it: the agreement dialog on first run, the tabs for a
 * guest and for a logged-in user, the conversation list, the Contacts tab, the unread badge and
 * the Me tab's assistant card. Tests that need conversations start an ImServer on the port after
 * the back end's and shut it down in a finally block, whatever the outcome. The static helpers
 * start, agreed, withAddressBook and openContactsTab are also used by ContactsTest, which builds
 * its contacts screen from them. pull imitates a finger dragging a list down and letting go.
 */
package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixtalio.qzhuli.api.RequestVisitorIdApi;
import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.ui.activity.TrainDigitalBrainActivity;
import com.ixtalio.qzhuli.ui.fragment.HomeFragment;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.chat.ConversationViewModel;
import app.core2.AppUtils;
import app.core2.UrlClickSpan;
import app.im.IMClient;
import app.profile.ConversationListCallback;
import app.dialog.ActionDialog;
import app.teen.Accounts;
import app.teen.Stores;
import com.ixtalio.qzhuli.api.StubBackend;

import adapter.ConversationAdapter;
import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.zenranor.im.core.ConversationOuterClass.Conversation;
import stub.ImServer;
import stub.State;

/**
 * The main screen as a user meets it, against the stub back end and IM server on free
 * loopback ports.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StubServerTest {
    /**
     * Opens with no intent, then idles the main looper once so that work posted during creation
     * runs before the caller looks at the views.
     */
    static MainActivity start() {
        MainActivity activity = open(MainActivity.class, null);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The user with the address book activated: its contacts on the back end. */
    public static State.User withAddressBook(State.User who) {
        // The contact gets id 1, and the same who is returned, so the call can be nested as in
        // logIn(withAddressBook(user)).
        who.contacts.add(new State.Contact(1, "Mum", "13900000000"));
        return who;
    }

    /** Opens the Contacts tab, which shows once the home tab's profile load finds the address book activated. */
    public static void openContactsTab(MainActivity activity) {
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Selecting the Contacts item waits until the item is visible, which happens only after
        // the profile load.
        await(() -> nav.getMenu().findItem(R.id.navigation_contacts).isVisible());
        nav.setSelectedItemId(R.id.navigation_contacts);
    }

    static void agreed() {
        // Stores the same false value that agreeing leaves behind in the first-run test, so
        // start() opens without the agreement dialog.
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
    }

    // J2
    @Test
    public void firstRunAsksForTheAgreementsAndAgreeingOpensTheTabs() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ActionDialog && dialog.isShowing());
        TextView message = dialog.findViewById(R.id.dialog_message);
        // The agreement message must carry exactly three clickable link spans.
        assertEquals(3, ((Spanned) message.getText()).getSpans(0, message.length(), UrlClickSpan.class).length);

        // The right button agrees; the left one, used in disagreeingLeaves, refuses and closes the
        // app.
        dialog.findViewById(R.id.dialog_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Stores.DEFAULT.isPrivacyGuideShown());
        // After agreeing, the pager holds three tab pages.
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    // J2
    @Test
    public void disagreeingLeaves() {
        MainActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
        // Refusing finishes the activity and leaves the guide flag true, so the dialog comes back
        // on the next start.
        assertTrue(activity.isFinishing());
        assertTrue(Stores.DEFAULT.isPrivacyGuideShown());
    }

    // tabs, J10
    @Test
    public void aGuestHasNoContactsTabAndOpensTheLoginFromMe() {
        agreed();
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // A guest sees no Contacts item; it appears only for a user whose address book is active.
        assertFalse(nav.getMenu().findItem(R.id.navigation_contacts).isVisible());
        nav.setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        // The Me tab is page index 2 of the pager.
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        activity.findViewById(R.id.btn_password_login).performClick();
        awaitStarted("com.solvono.login.UsePasswordLoginActivity");
    }
    // a guest's start: the home screen's profile load (user/get_profile, no uid) answers the visitor, who stays
    @Test
    public void aGuestsStartKeepsItsVisitorAndOpensNoLogin() throws Exception {
        agreed();
        // Requests a visitor id for this device. The callback ignores its arguments and returns
        // Unit.INSTANCE, as a Kotlin lambda that returns Unit must; the test then waits on the
        // stored account instead.
        RequestVisitorIdApi.INSTANCE.request(AppUtils.getDeviceId(), "", (info, done) -> Unit.INSTANCE);
        await(() -> !Accounts.account.getVisitorId().isEmpty());
        MainActivity activity = start();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The home fragment's shared view model publishes the loaded profile through its selected
        // LiveData.
        MutableLiveData<?> profile = ((ConversationViewModel) home.sharedViewModel.getValue()).selected;
        await(() -> profile.getValue() != null);

        // The profile the home screen loaded must be the visitor's own, matched by cid.
        assertEquals(Accounts.account.getVisitorInfo().getCid(), ((ClientProfile) profile.getValue()).getCid());
        // No activity may have been started, so no login screen opened.
        assertNull(nextStarted());
    }

    // J31
    @Test
    public void theFabShowsTheDebugBar() {
        agreed();
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        // no idling: Robolectric runs the slide-in animation clock past the bar's 2.75 s and it goes
        TextView bar = activity.findViewById(R.id.snackbar_text);
        assertNotNull(bar);
        assertTrue(bar.getText().toString().contains(" _ "));
    }

    /** The IM server beside the back end, holding the conversations the back end has made. */
    static ImServer imServer() throws IOException {
        // The IM server sits on the port right after the back end's, and the back end is told
        // about it.
        ImServer im = new ImServer().start(StubBackend.server.port() + 1);
        StubBackend.server.setImServer(im);
        return im;
    }

    // J14, J16
    @Test
    public void theConversationListComesFromTheImServerAndARowOpensItsConversation() throws Exception {
        agreed();
        State.User me = logIn(user);
        State.User friend = state.addUser(newPhone(), "Friend", "password1");
        // The conversation is made on the back end before the IM server starts and before the
        // screen opens.
        State.Conversation made = state.conversationBetween(me.uid, me.cid, friend.uid, friend.cid, null);
        ImServer im = imServer();
        try {
            MainActivity activity = start();
            RecyclerView list = activity.findViewById(R.id.cameraKeys);
            List<Conversation> items = ((ConversationAdapter) list.getAdapter()).items;
            // The list must hold exactly one conversation, and it must be the one made above.
            await(() -> items.size() == 1 && items.get(0).getId().equals(made.id));
            // A fixed layout makes the RecyclerView create its rows, so that findViewByPosition(0)
            // returns one.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            View row = list.getLayoutManager().findViewByPosition(0);
            TextView name = row.findViewById(R.id.conversation_name);
            // No chat has stored the friend's profile: the row looks it up itself
            await(() -> name.getText().toString().equals("Friend"));
            row.performClick();
            Intent opened = awaitStarted("ConversationActivity");
            // The opened screen must receive the same conversation, carried as a parcelable extra.
            assertEquals(made.id, ((ConversationParcelable) opened.getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation().getId());
        } finally {
            im.shutdown();
        }
    }

    // J15
    @Test
    public void pullingTheListFetchesItAgainFromTheImServer() throws Exception {
        agreed();
        State.User me = logIn(user);
        State.User first = state.addUser(newPhone(), "First", "password1");
        State.User second = state.addUser(newPhone(), "Second", "password1");
        State.Conversation made = state.conversationBetween(me.uid, me.cid, first.uid, first.cid, null);
        ImServer im = imServer();
        try {
            MainActivity activity = start();
            ConversationAdapter adapter = (ConversationAdapter) ((RecyclerView) activity.findViewById(R.id.cameraKeys)).getAdapter();
            SwipeRefreshLayout pull = activity.findViewById(R.id.rs);
            await(() -> adapter.items.size() == 1 && adapter.items.get(0).getId().equals(made.id) && !pull.isRefreshing());
            // A second conversation is added only after the first load has finished, so the
            // two-item count can come only from the refresh.
            state.conversationBetween(me.uid, me.cid, second.uid, second.cid, null);
            StubBackend.server.setImServer(im);
            pull(pull);
            // The wait ends when both conversations are listed and the spinner has stopped.
            await(() -> adapter.items.size() == 2 && !pull.isRefreshing());

            // the list resumes on each return to its tab, and keeps one listener on the IM client
            BottomNavigationView nav = activity.findViewById(R.id.nav_view);
            // Two round trips through another tab resume the list twice; if each resume added a
            // listener without removing one, the count below would exceed one.
            for (int i = 0; i < 2; i++) {
                nav.setSelectedItemId(R.id.navigation_me);
                nav.setSelectedItemId(R.id.navigation_home);
                ShadowLooper.idleMainLooper();
            }
            // Exactly one ConversationListCallback may be registered on the IM client's listener
            // list.
            assertEquals(1, IMClient.Companion.getInstance().listeners.stream().filter(l -> l instanceof ConversationListCallback).count());
        } finally {
            im.shutdown();
        }
    }

    /** A finger pulling the list down from its top and letting go: the spinner moves to its place and the layout refreshes. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Down at y=10, then moves every 90 px from 10 to 1000 (12 moves), then up at 1000. Each
        // event is stamped now plus its y, so the drag takes one second.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 1000; y += 90) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 100, 1000, 0));
        // The layout's last child is taken as the spinner.
        View spinner = layout.getChildAt(layout.getChildCount() - 1);
        // The test waits until the spinner's animation has been cleared from the view.
        await(() -> spinner.getAnimation() == null);
        // Robolectric runs the spinner's animation but does not end it on the view, as a device's drawing does
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        // onAnimationEnd is protected on View, so it is called through reflection with access
        // enabled.
        end.setAccessible(true);
        end.invoke(spinner);
    }

    // J60
    @Test
    public void aContactRowOpensAConversationMadeOnTheBackEnd() throws Exception {
        agreed();
        State.User me = logIn(withAddressBook(user));
        State.User friend = state.addUser(newPhone(), "Friend", "password1");
        me.links.put(friend.uid, new State.Link());
        ImServer im = imServer();
        try {
            MainActivity activity = start();
            openContactsTab(activity);
            RecyclerView list = activity.findViewById(R.id.rv_contacts);
            // The test waits for more than one item before it looks for the friend's row.
            await(() -> list.getAdapter().getItemCount() > 1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // If several rows match, the last one wins. If none matches, row stays null and the
            // click below throws a NullPointerException.
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.contact_name);
                if (name != null && name.getText().toString().equals("Friend")) {
                    row = list.getChildAt(i);
                }
            }
            row.findViewById(R.id.contact_click_area).performClick();
            Intent[] opened = new Intent[1];
            // The one-element array lets the lambda keep the first started intent.
            // getNextStartedActivity hands each intent out only once, so a later poll must not
            // overwrite it.
            await(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // Called after the click, this is expected to return the conversation that the click
            // created on the back end, since the assertion compares the two ids.
            State.Conversation made = state.conversationBetween(me.uid, me.cid, friend.uid, friend.cid, null);
            assertTrue(opened[0].getComponent().getClassName().endsWith("ConversationActivity"));
            assertEquals(made.id, ((ConversationParcelable) opened[0].getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation().getId());
        } finally {
            im.shutdown();
        }
    }

    // J17
    @Test
    public void theMessagesTabShowsTheUnreadCount() {
        agreed();
        MainActivity activity = start();
        // A count of 3 shows a badge with that number on the home item; a count of 0 hides it.
        activity.updateBadge(3);
        BadgeDrawable badge = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getBadge(R.id.navigation_home);
        assertTrue(badge.isVisible());
        assertEquals(3, badge.getNumber());
        activity.updateBadge(0);
        assertFalse(badge.isVisible());
    }

    // J46: the Me tab asks the back end for the assistants and the profile, and shows them
    @Test
    public void meShowsTheAssistantAndTheProfileFromTheBackEnd() throws Exception {
        agreed();
        logIn(user);
        // The nickname changes after logging in, so "Refreshed" appears only if the Me tab reloads
        // the profile from the back end.
        user.nickname = "Refreshed";
        state.addAgent(user.uid, "Helper");
        MainActivity activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        TextView card = activity.findViewById(R.id.group_assistant_name);
        TextView profile = activity.findViewById(R.id.item_name);
        await(() -> "Helper".contentEquals(card.getText()) && "Refreshed".contentEquals(profile.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.assistant_head).getVisibility());
        // and the invite text the card's share entry copies
        await(() -> Stores.DEFAULT.mmkv.decodeString("20_invite_content", "").contains(user.uid));
    }

    // J36: after the Me tab's refresh, the assistant renamed on its training hub is sent when the hub is left
    @Test
    public void theAssistantRenamedOnItsHubReachesTheBackEnd() throws Exception {
        agreed();
        logIn(user);
        // The agent is kept so that its title can be checked once the hub is left.
        State.Agent agent = state.addAgent(user.uid, "Helper");
        MainActivity activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        TextView card = activity.findViewById(R.id.group_assistant_name);
        await(() -> "Helper".contentEquals(card.getText()));
        activity.findViewById(R.id.train_digital_brain).performClick();
        TrainDigitalBrainActivity hub = open(TrainDigitalBrainActivity.class, awaitStarted("TrainDigitalBrainActivity"));
        ((SimpleEditLineLayout) hub.findViewById(R.id.train_editrow1)).getEditView().setText("Buddy");
        // Leaving the hub is what sends the rename; the new title is then read from the back end's
        // agent.
        closeOpened();
        await(() -> "Buddy".equals(agent.title));
    }
}
