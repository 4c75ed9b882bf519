package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import adapter.CardBindingOrUploadTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.ixtalio.qzhuli.CalendarAccessTest;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.api.AssistantAttributeApi;
import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.bean.ConversationParcelable;
import com.ixtalio.qzhuli.dao.AssistantAttributeContentDao;
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.ui.adapt.UrlClickSpan;
import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.ConversationOuterClass.Conversation;
import com.zenranor.im.core.ConversationOuterClass.ConversationType;
import com.zenranor.im.core.MsgOuterClass.AuxiliaryMsg;
import com.zenranor.im.core.MsgOuterClass.CardMsg;
import com.zenranor.im.core.MsgOuterClass.CardState;
import com.zenranor.im.core.MsgOuterClass.CardType;
import com.zenranor.im.core.MsgOuterClass.ExtraContent;
import com.zenranor.im.core.MsgOuterClass.ExtraContentType;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
    @Override
    protected State.Agent assistantOf(State.User friend) {
        return null;
    }

    /** The holder that shows the first message whose text holds the given words. */
    private MessageHeaderHolder shown(ConversationActivity screen, String words) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        MessageHeaderHolder[] found = new MessageHeaderHolder[1];
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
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

    private Msg fromFriend(MsgType type, ByteString blob) {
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
        assertEquals(2, links.length);

        links[0].onClick(text);
        assertEquals(friend.uid, awaitStarted("ProfileInfoActivity").getStringExtra("uid"));
        // the Home tab's list (ConversationListCallback) has stored the user's conversations
        MessagePreview.getInstance().conversationStore.reload(
                new ArrayList<>(List.of(((ConversationParcelable) screen.getIntent().getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation())),
                true, new ConversationComparator());
        links[1].onClick(text);
        Intent opened = awaitStarted("ConversationActivity");
        assertEquals(chat.id, ((ConversationParcelable) opened.getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation().getId());
    }

    // J33: with calendar access, a message's calendar extra shows the day's events
    @Test
    public void aCalendarMessageShowsTheDaysEvents() throws Exception {
        Robolectric.setupContentProvider(CalendarAccessTest.Calendar.class, CalendarContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(1700000000000L));
        im.storeIn(chat.id, (Msg) fromFriend(MsgType.Text, ByteString.copyFromUtf8("早上好")).toBuilder().addExtraContents(
                ExtraContent.newBuilder().setType(ExtraContentType.EXTRA_CALENDAR).putMetadata("date", day)).build());
        assertTrue(shown(openChat(chat.id), "开会").subText.getText().toString().contains("早上好"));
    }

    // J29
    @Test
    public void theChatButtonOfAProfileOpensTheConversation() throws Exception {
        imLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileInfoActivity.class).putExtra("uid", friend.uid);
        ProfileInfoActivity profile = open(ProfileInfoActivity.class, intent);
        assertTrue(profile.findViewById(R.id.btn_chat).performClick());
        Intent opened = awaitStarted("ConversationActivity");
        assertEquals(chat.id, ((ConversationParcelable) opened.getParcelableExtra("CONVERSATION_PARCELABLE")).toConversation().getId());
    }

    /** The user's assistant, stored as the Me tab stores it (agent/get_agents). */
    private State.Agent storedAssistant() {
        State.Agent agent = state.addAgent(user.uid, "小明的助理");
        new AssistantBaseDataDao().insert(AssistantInfoApi.INSTANCE.requestAssistantData());
        return agent;
    }

    /** The user's system conversation with the assistant, on the IM server. */
    private String assistantChat() {
        String id = "sys" + user.uid;
        im.putConversation((Conversation) Conversation.newBuilder().setId(id).setType(ConversationType.Sys)
                .setName("小明的助理").addCids(user.cid).addMembers(user.uid).setCreator(user.uid).build());
        return id;
    }

    private Msg toAssistant(String conversationId, String text) {
        return (Msg) Msg.newBuilder().setConversationId(conversationId).setCid(user.cid).setRole(Role.User)
                .setType(MsgType.Text).setJetTs(System.currentTimeMillis()).setBlob(ByteString.copyFromUtf8(text)).build();
    }

    /** An answer the user's assistant gave in the user's name, with its reasoning and the documents it cites. */
    private Msg answer(String conversationId, String text, String docs) {
        Msg.Builder msg = Msg.newBuilder().setConversationId(conversationId).setCid(user.cid).setRole(Role.Assistant)
                .setType(MsgType.Text).setJetTs(System.currentTimeMillis())
                .setBlob(ByteString.copyFromUtf8(text)).setBlobExtra(ByteString.copyFromUtf8("thinking it over"));
        if (docs != null) {
            msg.addExtraContents(ExtraContent.newBuilder().setType(ExtraContentType.DOCUMENT_REFERENCE)
                    .setContent(ByteString.copyFromUtf8(docs)));
        }
        return (Msg) msg.build();
    }

    // J24
    @Test
    public void theAnswersPanelSavesItAsQuestionAndAnswerAndOpensTheSpeechNotes() throws Exception {
        State.Agent agent = storedAssistant();
        String sys = assistantChat();
        im.storeIn(sys, toAssistant(sys, "when do we meet"));
        im.storeIn(sys, answer(sys, "at noon on friday", null));
        ConversationActivity screen = openChat(sys);
        AssistantMessageHolder holder = (AssistantMessageHolder) shown(screen, "at noon on friday");

        ((View) holder.getViewBinding().menuButton).performClick();
        assertEquals(View.VISIBLE, ((View) holder.getViewBinding().mapLineLayout).getVisibility());
        ((View) holder.getViewBinding().subtitleText).performClick();
        Intent edit = awaitStarted("TrainContentCreateActivity");
        assertEquals(AssistantAttribute.QUESTION_AND_ANSWER.getValue(), edit.getIntExtra("content_type", 0));
        assertEquals(agent.id, edit.getIntExtra("agent_id", 0));
        assertEquals("when do we meet", edit.getStringExtra("edit_title"));
        assertEquals("at noon on friday", edit.getStringExtra("edit_content"));

        ((View) holder.getViewBinding().recyclerList).performClick();
        Intent notes = awaitStarted("TrainCommonListActivity");
        assertEquals(AssistantAttribute.SPEAK_NOTE.getValue(), notes.getIntExtra("content_type", 0));
        assertEquals(agent.id, notes.getIntExtra("agent_id", 0));
    }

    // J25
    @Test
    public void aCitedDocumentOpensInTheEditor() throws Exception {
        State.Agent agent = storedAssistant();
        int qa = AssistantAttribute.QUESTION_AND_ANSWER.getValue();
        agent.items.add(new State.Item(state.nextId(), qa, "Office hours", "Mondays 9 to 11", ""));
        int orderId = agent.items.get(0).id;
        // the training hub keeps the assistant's contents on the device
        AssistantAttributeContentDao.getInstance().insert(AssistantAttributeApi.INSTANCE.requestContent(agent.id, qa));
        String sys = assistantChat();
        im.storeIn(sys, answer(sys, "come on monday", "[{\"doc_id\":\"" + orderId + "\",\"title\":\"Office hours\",\"content\":\"Mondays\"}]"));
        ConversationActivity screen = openChat(sys);
        AssistantMessageHolder holder = (AssistantMessageHolder) shown(screen, "come on monday");

        TextView title = (TextView) holder.getViewBinding().titleText;
        assertEquals("Office hours", title.getText().toString());
        assertTrue(title.performClick());
        Intent edit = awaitStarted("TrainContentCreateActivity");
        assertEquals(qa, edit.getIntExtra("content_type", 0));
        assertEquals(orderId, edit.getIntExtra("edit_index", 0));
        assertEquals("Mondays 9 to 11", edit.getStringExtra("edit_content"));
    }

    /** A class of the user's with a pending request of the friend's, sent to the user as a card; opens it. */
    private CardViewHolder classJoinCard(State.Student[] applicant, int status) throws InterruptedException {
        State.SchoolClass schoolClass = new State.SchoolClass(state.nextId(), 0, user.uid);
        state.classes.put(schoolClass.id, schoolClass);
        applicant[0] = new State.Student(state.nextId(), schoolClass.id, friend.uid);
        applicant[0].name = "小红";
        state.students.put(applicant[0].id, applicant[0]);
        // the back end sends the class creator the request as a card among the system notices
        CardMsg card = (CardMsg) CardMsg.newBuilder().setType(CardType.CardAuxiliary).setTitle("入班申请")
                .setDesc("小红申请加入班级").setState(CardState.Pending)
                .setAuxMsg(AuxiliaryMsg.newBuilder().setType(Auxiliary.AuxiliaryType.ClassJoinApply)
                        .setClassJoinApply(Auxiliary.ClassJoinApplyMsg.newBuilder().setClassId(schoolClass.id)
                                .setStudentId(applicant[0].id).setStudentName("小红").setOwnerCid(user.cid)))
                .build();
        String sys = assistantChat();
        Msg sent = im.storeIn(sys, (Msg) Msg.newBuilder().setConversationId(sys).setCid("system").setRole(Role.Third)
                .setType(MsgType.Card).setJetTs(System.currentTimeMillis()).setBlob(card.toByteString()).build());
        applicant[0].messageId = (int) sent.getId();
        applicant[0].status = status;
        ConversationActivity screen = openChat(sys);

        RecyclerView list = screen.findViewById(R.id.recycler_list);
        CardViewHolder[] holder = new CardViewHolder[1];
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof CardViewHolder) {
                    holder[0] = (CardViewHolder) list.getChildViewHolder(list.getChildAt(i));
                }
            }
            return holder[0] != null;
        });
        return holder[0];
    }

    // J27
    @Test
    public void theHeadTeacherApprovesAClassJoinCard() throws Exception {
        State.Student[] applicant = new State.Student[1];
        CardBindingOrUploadTransaction card = (CardBindingOrUploadTransaction) classJoinCard(applicant, 0).binding.card;
        assertEquals(View.VISIBLE, ((View) card.secondButtonOrOptions).getVisibility());
        assertTrue(((View) card.secondButtonOrOptions).performClick());

        await(() -> applicant[0].status == 1 && ((View) card.thirdButtonOrUserAgent).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_card_class_join_approved),
                ((TextView) card.descriptionOrRegionRequest).getText().toString());
        assertEquals(View.INVISIBLE, ((View) card.secondButtonOrOptions).getVisibility());
    }

    // J27: a refusal is confirmed in a dialog first
    @Test
    public void theHeadTeacherRejectsAClassJoinCardAfterConfirming() throws Exception {
        State.Student[] applicant = new State.Student[1];
        CardBindingOrUploadTransaction card = (CardBindingOrUploadTransaction) classJoinCard(applicant, 0).binding.card;
        assertTrue(((View) card.firstButtonOrToken).performClick());
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, applicant[0].status);
        dialog.rightButton.performClick();

        await(() -> applicant[0].status == -1 && ((View) card.thirdButtonOrUserAgent).getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_card_class_join_rejected),
                ((TextView) card.descriptionOrRegionRequest).getText().toString());
    }
}
