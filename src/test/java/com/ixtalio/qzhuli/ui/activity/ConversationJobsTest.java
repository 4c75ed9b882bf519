/*
 * Drives the chat screen under Robolectric against the stub back end and its IM server, one test
 * per job. Each test opens a chat through openChat from ImChatTest, which logs in to the IM server
 * first. It then taps or types on the screen's views and polls with await until the IM server, the
 * stub state or the shown views reach the expected state. The send helper types into the input and
 * taps the send view. The shownTexts helper advances the main looper and collects the visible text
 * of the message list, so streamed updates can be observed as they arrive.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import adapter.AssistantMessageHolder;
import app.action.ConversationEventHandler;
import app.chat.AssistantDataSyncJob;
import app.conversation.ConversationNavigator;
import app.im.IMClient;
import app.teen.Stores;
import stub.State;

/** The chat screen's jobs (J18 ...), against the stub back end and the IM server beside it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobsTest extends ImChatTest {
    /**
     * Gives the friend an assistant, so the chat that ImChatTest.startIm creates includes it; j19
     * depends on that assistant answering.
     */
    @Override
    protected State.Agent assistantOf(State.User friend) {
        return state.addAgent(friend.uid, "小红的助理");
    }

    @Test
    public void j18SendsATextMessage() throws Exception {
        ConversationActivity screen = openChat(chat.id);

        send(screen, "hello there");

        // Polls the IM server's stored messages for the chat until one whose UTF-8 blob equals the
        // sent text appears, so the test proves the send reached the server and not only the local
        // list.
        await(() -> im.messagesOf(chat.id).stream().anyMatch(m -> m.getBlob().toStringUtf8().equals("hello there")));
        // A successful send leaves the input empty.
        assertEquals("", screen.mEditTextConv.getText().toString());
        assertTrue(screen.mAdapter.getItemCount() > 0);
    }

    /** The texts the chat list shows now (after the frames drawn so far). */
    private static List<String> shownTexts(ConversationActivity screen) {
        // Advances the main looper by 20 ms so posted updates, such as reply chunks, are drawn
        // before the views are read; since callers poll this inside await, each poll moves the
        // clock forward.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        List<String> texts = new ArrayList<>();
        // Walks the list's view tree with a stack, starting from the RecyclerView itself.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(screen.findViewById(R.id.recycler_list)));
        while (!views.isEmpty()) {
            View view = views.pop();
            // A TextView is never descended into, and a hidden one is dropped rather than added.
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                // Children are pushed in order and popped in reverse, so the result is not in
                // screen order; callers only ever test it with anyMatch.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return texts;
    }

    /**
     * The send view is subtitle_text; performClick returns true only when a click listener ran, so
     * the assertion fails if that view stops handling clicks.
     */
    private static void send(ConversationActivity screen, String text) {
        screen.mEditTextConv.setText(text);
        assertTrue(screen.findViewById(R.id.subtitle_text).performClick());
    }

    @Test
    public void j19TheAssistantsStreamedReplyGrowsInTheChat() throws Exception {
        // the friend's assistant takes part in the chat, and answers while its work status is on (from the start)
        ConversationActivity screen = openChat(chat.id);

        send(screen, "one two three");

        // The reply holds the sent words in reverse order, "one two three" giving "three two one";
        // the test passes once the streamed text has grown to include the whole reversal.
        await(() -> shownTexts(screen).stream().anyMatch(t -> t.contains("three two one")));
    }

    @Test
    public void j28AnUnsentDraftIsBackWhenTheChatOpensAgain() throws Exception {
        ConversationActivity screen = openChat(chat.id);
        // Typed but never sent, so the text exists only as a draft.
        screen.mEditTextConv.setText("half a thought");

        // The draft has to survive the screen being closed and destroyed here.
        closeOpened();
        ConversationNavigator.openConversation(chat.id);
        // Reopens the chat as openChat does, but keeps the ActivityController so the test can
        // drive pause, resume and destroy itself; the IM login from the first open still holds.
        ActivityController<ConversationActivity> again = Robolectric.buildActivity(ConversationActivity.class, awaitStarted("ConversationActivity")).setup();

        assertEquals("half a thought", again.get().mEditTextConv.getText().toString());
        // a chat paused and resumed listens once, and not once closed
        again.pause().resume();
        // Pause then resume must leave exactly one ConversationEventHandler, so resume may not add
        // a listener that pause did not remove.
        assertEquals(1, chatListeners());
        again.pause().stop().destroy();
        // Destroying the screen removes its listener.
        assertEquals(0, chatListeners());
    }

    private static long chatListeners() {
        // Counts only ConversationEventHandler listeners on the IMClient singleton, so other
        // listeners, such as the one imLoggedIn adds for MainViewModel2, do not change the count.
        return IMClient.getInstance().listeners.stream().filter(l -> l instanceof ConversationEventHandler).count();
    }

    @Test
    public void j30WithImDebugTheTitleShowsTheConversationAndItsPrompt() throws Exception {
        // The flag has to be set before the screen opens; the finally block turns it off again so
        // later tests do not see it.
        Stores.DEFAULT.putBoolean("21_im_debug", true);
        try {
            ConversationActivity screen = openChat(chat.id);
            TextView title = screen.findViewById(R.id.title_text);
            // With the flag on, the title is the conversation id, a slash, then the user's cid.
            assertEquals(chat.id + "/" + user.cid, title.getText().toString());

            title.performClick();

            // The title tap opens an AlertDialog; await waits until it is both the latest dialog
            // and showing.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            TextView prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            // The prompt starts with text built from the friend's assistant name set in
            // assistantOf.
            assertTrue(prompt.getText().toString().startsWith("你是小红的助理。"));
        } finally {
            Stores.DEFAULT.putBoolean("21_im_debug", false);
        }
    }

    @Test
    public void j23TheChatMenuOpensThePeersProfile() throws Exception {
        ConversationActivity screen = openChat(chat.id);
        // The menu is tapped only after clientProfile has loaded.
        await(() -> screen.clientProfile != null);

        // In this screen back_button opens the chat menu as a PopupWindow rather than navigating
        // back.
        screen.findViewById(R.id.back_button).performClick();

        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.btn_profile).performClick();
        // Choosing the profile item dismisses the menu before the profile screen starts.
        assertFalse(menu.isShowing());
        Intent profile = nextStarted();
        assertEquals(ProfileInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen gets the friend's uid in its "uid" extra.
        assertEquals(friend.uid, profile.getStringExtra("uid"));
    }

    // the name the user gave the friend (J67) titles the chat, the friend's nickname beside it
    @Test
    public void j67TheRemarkGivenTheFriendTitlesTheChat() throws Exception {
        // Stores the remark on the user's link to the friend, creating the link if it is absent,
        // before the chat opens.
        user.links.computeIfAbsent(friend.uid, k -> new State.Link()).name = "Sis";
        ConversationActivity screen = openChat(chat.id);
        TextView title = screen.findViewById(R.id.animatedChoiceView);

        // The title reads the remark, then the nickname in parentheses; it is polled because the
        // text may arrive after the screen opens.
        await(() -> "Sis(小红)".contentEquals(title.getText()));
    }

    @Test
    public void j22TheAssistantSwitchTurnsTheAssistantOffAndOnAndASendKeepsItOn() throws Exception {
        // the user's own assistant, stored as the My tab's sync stores it
        State.Agent mine = state.addAgent(user.uid, "小明的助理");
        // Runs the sync job's body directly, so the user's assistant is stored locally before the
        // chat opens.
        new AssistantDataSyncJob(null).invokeSuspend(Unit.INSTANCE);
        try {
            ConversationActivity screen = openChat(chat.id);
            // the status loaded on resume has come (it sets errorLiveData), so a late answer cannot undo the switch
            await(() -> Boolean.TRUE.equals(screen.getViewModel().errorLiveData.getValue())
                    && Boolean.TRUE.equals(screen.getViewModel().activatedLiveData.getValue()));

            // sv_messages is the assistant switch. The first tap turns the assistant off:
            // agentWorking clears in the stub state, activatedLiveData becomes false, and the off
            // toast shows.
            screen.findViewById(R.id.sv_messages).performClick();

            await(() -> !chat.agentWorking && Boolean.FALSE.equals(screen.getViewModel().activatedLiveData.getValue())
                    && screen.getString(R.string.bottom_sheet_agent_off_switch).equals(ShadowToast.getTextOfLatestToast()));

            // A second tap turns the assistant back on, with the on toast.
            screen.findViewById(R.id.sv_messages).performClick();
            await(() -> chat.agentWorking && Boolean.TRUE.equals(screen.getViewModel().activatedLiveData.getValue())
                    && screen.getString(R.string.bottom_sheet_agent_on_switch).equals(ShadowToast.getTextOfLatestToast()));
            // J18: with the assistant on, a send relaunches its activation, which keeps it on
            int toasts = ShadowToast.shownToastCount();
            // The toast count was taken before this send, so the wait below ends only on a new
            // toast; the latest toast already holds the on message.
            send(screen, "still there?");
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(screen.getString(R.string.toast_assistant_activated), ShadowToast.getTextOfLatestToast());
            // The relaunched activation leaves agentWorking set in the stub state.
            assertTrue(chat.agentWorking);
        } finally {
            // the stored assistant belongs to this test's user: the next sync (no assistants) clears it
            state.agents.remove(mine.id);
            new AssistantDataSyncJob(null).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Test
    public void j20TheReasoningOfTheUsersAssistantExpandsAndCollapses() throws Exception {
        // the user's own assistant answers in the user's system conversation, with its reasoning
        state.addAgent(user.uid, "小明的助理");
        // Opens the user's system conversation instead of the chat with the friend.
        ConversationActivity screen = openChat(im.systemConversation(user).getId());
        send(screen, "when is the meeting");
        await(() -> shownTexts(screen).stream().anyMatch(t -> t.contains("meeting the is when")));
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        // The row at adapter position 0 is taken as the assistant's answer; the cast fails if a
        // different row type is there.
        AssistantMessageHolder row = (AssistantMessageHolder) list.findViewHolderForAdapterPosition(0);
        // Collapsed, the reasoning is limited to 5 lines.
        assertEquals(5, row.getReasoningText().getMaxLines());

        row.getReasoningHeader().performClick();
        // Expanded, the reasoning has no line limit.
        assertEquals(Integer.MAX_VALUE, row.getReasoningText().getMaxLines());
        row.getReasoningHeader().performClick();
        // A second tap collapses the reasoning to 5 lines again.
        assertEquals(5, row.getReasoningText().getMaxLines());
    }
}
