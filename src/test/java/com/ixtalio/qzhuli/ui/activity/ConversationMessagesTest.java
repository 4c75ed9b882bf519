/*
 * Covers what a user does with the messages a chat shows: following links, acting on the
 * assistant's answers and cited items, deciding a class-join card, the day's events, and opening a
 * chat from a profile. Each test seeds the stub state first, the same way the app does. Messages
 * are stored on the IM server, assistants and their contents are written to the local DAOs, and a
 * class join goes through the school API. The test then opens the chat through ImChatTest. The
 * shown and shownCard helpers force the RecyclerView to lay out so its rows exist as children, and
 * await polls until the wanted row appears.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.CardBindingOrUploadTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.ixtalio.qzhuli.CalendarAccessTest;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.api.AssistantAttributeApi;
import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.api.SchoolAndClassApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.ixtalio.qzhuli.bean.SchoolData;
import com.ixtalio.qzhuli.dao.AssistantAttributeContentDao;
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.ui.adapt.UrlClickSpan;
import com.zenranor.im.core.MsgOuterClass.Msg;
import com.zenranor.im.core.MsgOuterClass.MsgType;
import com.zenranor.im.core.MsgOuterClass.Role;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import adapter.AssistantMessageHolder;
import adapter.CardViewHolder;
import adapter.MessageHeaderHolder;
import app.dialog.MessageDialog;
import app.message.MessagePreview;
import messagedb.ConversationComparator;
import stub.State;

/** What the user does with the messages a chat shows (J24-J27, J29, J33), against the stub back end and IM server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationMessagesTest extends ImChatTest {
    /**
     * The friend has no assistant in these chats, so only the user's own assistant, in the user's
     * system conversation, answers.
     */
    @Override
    protected State.Agent assistantOf(State.User friend) {
        return null;
    }

    /** The holder that shows the first message whose text holds the given words. */
    private MessageHeaderHolder shown(ConversationActivity screen, String words) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        // A one-element array lets the lambda passed to await hand back the found holder, since a
        // lambda can only read effectively final locals.
        MessageHeaderHolder[] found = new MessageHeaderHolder[1];
        await(() -> {
            for (RecyclerView.ViewHolder holder : shownHolders(list)) {
                // Takes the first laid-out MessageHeaderHolder whose subText contains the words;
                // rows of other holder types, such as cards, are skipped.
                if (holder instanceof MessageHeaderHolder
                        && ((MessageHeaderHolder) holder).subText.getText().toString().contains(words)) {
                    found[0] = (MessageHeaderHolder) holder;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The holders of the rows that the chat's list shows now, once laid out. */
    private static List<RecyclerView.ViewHolder> shownHolders(RecyclerView list) {
        // Measures with a zero spec, then lays out at 1080 by 1920, so the RecyclerView attaches
        // child views for the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        // Only attached children are collected, so a row outside the 1920-pixel layout is never
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            holders.add(list.getChildViewHolder(list.getChildAt(i)));
        }
        return holders;
    }

    private Msg fromFriend(MsgType type, ByteString blob) {
        // Builds a message as the friend sends it: the friend's cid with role User, this chat's
        // id, and the current time as its timestamp.
        return (Msg) Msg.newBuilder().setConversationId(chat.id).setCid(friend.cid).setRole(Role.User)
                .setType(type).setJetTs(System.currentTimeMillis()).setBlob(blob).build();
    }

    // J26
    @Test
    public void linksInAMessageOpenTheProfileAndTheChat() throws Exception {
        im.storeIn(chat.id, fromFriend(MsgType.Text, ByteString.copyFromUtf8(
                "see <a href=\"app://profile/" + friend.uid + "\">her page</a> or <a href=\"app://chat/" + friend.cid + "\">talk</a>")));
        ConversationActivity screen = openChat(chat.id);
        TextView text = shown(screen, "her page").subText;
        UrlClickSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), UrlClickSpan.class);
        // Both anchors become UrlClickSpan spans on the shown text.
        assertEquals(2, links.length);

        // The first span opens the profile screen for the friend's uid.
        links[0].onClick(text);
        assertEquals(friend.uid, awaitStarted("ProfileInfoActivity").getStringExtra("uid"));
        // the Home tab's list (ConversationListCallback) has stored the user's conversations
        MessagePreview.getInstance().conversationStore.reload(
                new ArrayList<>(List.of(((ConversationParcelable) screen.getIntent().getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation())),
                true, new ConversationComparator());
        // The chat link is resolved through the conversation store reloaded just above, and it
        // must open this same conversation.
        links[1].onClick(text);
        Intent opened = awaitStarted("ConversationActivity");
        assertEquals(chat.id, ((ConversationParcelable) opened.getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation().getId());
    }

    // J33: with calendar access, the assistant's first answer of the day shows the day's events
    @Test
    public void theFirstAnswerOfTheDayShowsTheDaysEvents() throws Exception {
        // Registers CalendarAccessTest.Calendar as the calendar content provider and grants
        // READ_CALENDAR, so the app can read the day's events.
        Robolectric.setupContentProvider(CalendarAccessTest.Calendar.class, CalendarContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        storedAssistant();
        // The answer row is found by a word from the provider's event, and that same row must also
        // hold the reversed question, so the events and the answer share one message.
        assertTrue(shown(askTheAssistant("what is on"), "开会").subText.getText().toString().contains("on is what"));
    }

    // J29
    @Test
    public void theChatButtonOfAProfileOpensTheConversation() throws Exception {
        // Logs in to the IM server as openChat would, since the profile's chat button opens the
        // conversation through it.
        imLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileInfoActivity.class).putExtra("uid", friend.uid);
        ProfileInfoActivity profile = open(ProfileInfoActivity.class, intent);
        // performClick returns true only if the chat button has a click listener.
        assertTrue(profile.findViewById(R.id.btn_chat).performClick());
        Intent opened = awaitStarted("ConversationActivity");
        assertEquals(chat.id, ((ConversationParcelable) opened.getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation().getId());
    }

    /** The user's assistant, stored as the Me tab stores it (agent/get_agents). */
    private State.Agent storedAssistant() {
        // Adds the assistant to the stub state, then writes what the assistant info API returns
        // into the local DAO, where the chat screen looks for the user's assistant.
        State.Agent agent = state.addAgent(user.uid, "小明的助理");
        new AssistantBaseDataDao().insert(AssistantInfoApi.INSTANCE.requestAssistantData());
        return agent;
    }

    /** Opens the user's system conversation and writes the question to its assistant there. */
    private ConversationActivity askTheAssistant(String question) throws InterruptedException {
        ConversationActivity screen = openChat(im.systemConversation(user).getId());
        screen.mEditTextConv.setText(question);
        // Taps subtitle_text, the view this screen uses to send.
        assertTrue(screen.findViewById(R.id.subtitle_text).performClick());
        return screen;
    }

    // J24
    @Test
    public void theAnswersPanelSavesItAsQuestionAndAnswerAndOpensTheSpeechNotes() throws Exception {
        State.Agent agent = storedAssistant();
        ConversationActivity screen = askTheAssistant("when do we meet");
        // the stand-in assistant answers with the question's words reversed
        AssistantMessageHolder holder = (AssistantMessageHolder) shown(screen, "meet we do when");

        ((View) holder.getViewBinding().menuButton).performClick();
        // menuButton opens the answer's action panel; the panel counts as open once mapLineLayout
        // is visible.
        assertEquals(View.VISIBLE, ((View) holder.getViewBinding().mapLineLayout).getVisibility());
        ((View) holder.getViewBinding().subtitleText).performClick();
        // subtitleText saves the answer. The editor opens with type QUESTION_AND_ANSWER and this
        // assistant's id, with the question as the title and the answer as the content.
        Intent edit = awaitStarted("TrainContentCreateActivity");
        assertEquals(AssistantAttribute.QUESTION_AND_ANSWER.getValue(), edit.getIntExtra("content_type", 0));
        assertEquals(agent.id, edit.getIntExtra("agent_id", 0));
        assertEquals("when do we meet", edit.getStringExtra("edit_title"));
        assertEquals("meet we do when", edit.getStringExtra("edit_content"));

        ((View) holder.getViewBinding().recyclerList).performClick();
        // recyclerList opens the speech notes list, of type SPEAK_NOTE, for the same assistant.
        Intent notes = awaitStarted("TrainCommonListActivity");
        assertEquals(AssistantAttribute.SPEAK_NOTE.getValue(), notes.getIntExtra("content_type", 0));
        assertEquals(agent.id, notes.getIntExtra("agent_id", 0));

        // the editor opens prefilled with the question and the answer
        TrainContentCreateActivity editor = open(TrainContentCreateActivity.class, edit);
        // Opening the captured intent shows that the editor fills its fields from those extras.
        assertEquals("when do we meet", ((TextView) editor.findViewById(R.id.et_train_title)).getText().toString());
        assertEquals("meet we do when", ((TextView) editor.findViewById(R.id.et_train_content)).getText().toString());
    }

    // J25: the answer cites the training item that shares words with the question
    @Test
    public void aCitedDocumentOpensInTheEditor() throws Exception {
        State.Agent agent = storedAssistant();
        int qa = AssistantAttribute.QUESTION_AND_ANSWER.getValue();
        // Adds one training item with the next id and type QUESTION_AND_ANSWER; its title shares
        // the words "office hours" with the question asked below.
        agent.items.add(new State.Item(state.nextId(), qa, "Office hours", "Mondays 9 to 11", ""));
        // The item's id is later expected back as the editor's edit_index.
        int orderId = agent.items.get(0).id;
        // the training hub keeps the assistant's contents on the device
        AssistantAttributeContentDao.getInstance().insert(AssistantAttributeApi.INSTANCE.requestContent(agent.id, qa));
        ConversationActivity screen = askTheAssistant("when are office hours");
        AssistantMessageHolder holder = (AssistantMessageHolder) shown(screen, "hours office are when");

        TextView title = (TextView) holder.getViewBinding().titleText;
        // The answer's titleText shows the cited item's title.
        assertEquals("Office hours", title.getText().toString());
        assertTrue(title.performClick());
        Intent edit = awaitStarted("TrainContentCreateActivity");
        assertEquals(qa, edit.getIntExtra("content_type", 0));
        // The editor is told which item to edit by its id in edit_index, and it gets that item's
        // content.
        assertEquals(orderId, edit.getIntExtra("edit_index", 0));
        assertEquals("Mondays 9 to 11", edit.getStringExtra("edit_content"));
    }

    /** The card of the friend's request to join the user's class (school/student/save), in the user's system conversation. */
    private CardViewHolder classJoinCard(State.Student[] applicant) throws InterruptedException {
        // Creates a school named after the user's uid, then a class in that school, both as the
        // user; the ids come back from the stub API's responses.
        int school = SchoolAndClassApi.INSTANCE.createSchool(new SchoolData(0, user.uid + "小学", "北京市", "北京市", 1)).getData().getId();
        ClassData data = new ClassData(0, "三年二班", "2024", "王老师", "", "", 0, 1, 0, 0, 0, "", "");
        int classId = SchoolAndClassApi.INSTANCE.createClass("王老师", school, data).getData().getId();
        // Logs in as the friend to apply, then back as the user, so the request comes from the
        // friend and its card lands in the user's system conversation.
        logIn(friend);
        SchoolAndClassApi.INSTANCE.applyToJoinClass("小红", 1, "", classId);
        logIn(user);
        // The applicant's student record in the stub state; its status is 0 until the request is
        // decided.
        applicant[0] = state.studentIn(classId, friend.uid);
        ConversationActivity screen = openChat(im.systemConversation(user).getId());

        RecyclerView list = screen.findViewById(R.id.recycler_list);
        // Polls until a card row is laid out, then looks it up once more to return it.
        await(() -> shownCard(list) != null);
        return shownCard(list);
    }

    /** The class-join card that the chat's list shows now, once laid out, or null. */
    private static CardViewHolder shownCard(RecyclerView list) {
        // Keeps the last CardViewHolder among the laid-out rows, or null when there is none.
        CardViewHolder card = null;
        for (RecyclerView.ViewHolder holder : shownHolders(list)) {
            if (holder instanceof CardViewHolder) {
                card = (CardViewHolder) holder;
            }
        }
        return card;
    }

    // J27
    @Test
    public void theHeadTeacherApprovesAClassJoinCard() throws Exception {
        State.Student[] applicant = new State.Student[1];
        CardViewHolder holder = classJoinCard(applicant);
        // Keeps the list so the card can be looked up again after it is rebound with its new
        // state.
        RecyclerView list = (RecyclerView) holder.itemView.getParent();
        CardBindingOrUploadTransaction card = (CardBindingOrUploadTransaction) holder.binding.card;
        // Before a decision the approve button, secondButtonOrOptions, is visible.
        assertEquals(View.VISIBLE, ((View) card.secondButtonOrOptions).getVisibility());
        // the applicant's profile, which the row looked up when it was bound, is in before the card changes
        await(() -> MessagePreview.getInstance().getUserProfile(friend.cid) != null);
        // performClick returns true only if the approve button has a click listener.
        assertTrue(((View) card.secondButtonOrOptions).performClick());

        // Approving sets the student's status to 1 in the stub state and shows
        // thirdButtonOrUserAgent.
        await(() -> applicant[0].status == 1 && ((View) card.thirdButtonOrUserAgent).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_card_class_join_approved),
                ((TextView) card.descriptionOrRegionRequest).getText().toString());
        // The approve button becomes INVISIBLE, not GONE, so it keeps its space in the card.
        assertEquals(View.INVISIBLE, ((View) card.secondButtonOrOptions).getVisibility());
        // the state icon is the approved one
        assertEquals(R.drawable.card_state_approved,
                Shadows.shadowOf(((ImageView) card.imageOrRequestRecord).getDrawable()).getCreatedFromResId());
        // the card, bound again with its new state, names the applicant on its sender line
        await(() -> "小红".contentEquals(shownCard(list).roleText.getText()));
    }

    // J27: a refusal is confirmed in a dialog first
    @Test
    public void theHeadTeacherRejectsAClassJoinCardAfterConfirming() throws Exception {
        State.Student[] applicant = new State.Student[1];
        // firstButtonOrToken is the reject button.
        CardBindingOrUploadTransaction card = (CardBindingOrUploadTransaction) classJoinCard(applicant).binding.card;
        assertTrue(((View) card.firstButtonOrToken).performClick());
        // The tap only opens a MessageDialog; the status stays 0 until the refusal is confirmed.
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, applicant[0].status);
        // rightButton confirms the refusal.
        dialog.rightButton.performClick();

        // A refusal sets the student's status to -1 and shows thirdButtonOrUserAgent, as an
        // approval does.
        await(() -> applicant[0].status == -1 && ((View) card.thirdButtonOrUserAgent).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_card_class_join_rejected),
                ((TextView) card.descriptionOrRegionRequest).getText().toString());
    }
}
