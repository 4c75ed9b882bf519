package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.api.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.MainViewModel2;
import app.conversation.ConversationNavigator;
import app.im.IMClient;
import stub.ImServer;
import stub.State;

/** The chat screen's jobs (J18 ...), against the stub back end and the IM server beside it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobsTest extends StubServerTest {
    private ImServer im;
    private State.User friend;
    private State.Conversation chat;

    @Before
    public void startIm() throws Exception {
        im = new ImServer().start(StubBackend.server.port() + 1);
        friend = state.addUser(newPhone(), "小红", "password1");
        State.Agent agent = state.addAgent(friend.uid, "小红的助理");
        chat = state.conversationBetween(user.uid, user.cid, friend.uid, friend.cid, agent);
        StubBackend.server.setImServer(im);
        logIn(user);
    }

    @After
    public void stopIm() throws Exception {
        StubBackend.server.setImServer(null);
        im.shutdown();
    }

    /** Connects and logs in to the IM server as MainActivity.initAppServices does. */
    private IMClient imLoggedIn() throws InterruptedException {
        MainViewModel2 main = new MainViewModel2();
        IMClient client = IMClient.getInstance();
        client.addListener(main.listener);
        main.imClient = client;
        client.connect();
        await(() -> client.loggedIn && user.cid.equals(client.clientId));
        return client;
    }

    /** Opens the chat as the conversation list does (ConversationNavigator, which asks the IM server for it). */
    private ConversationActivity openChat() throws InterruptedException {
        imLoggedIn();
        ConversationNavigator.openConversation(chat.id);
        await(() -> nextStarted() != null);
        Intent intent = nextStarted();
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        return open(ConversationActivity.class, intent);
    }

    @Test
    public void j18SendsATextMessage() throws Exception {
        ConversationActivity screen = openChat();

        screen.mEditTextConv.setText("hello there");
        assertTrue(screen.findViewById(R.id.subtitle_text).performClick());

        await(() -> im.messagesOf(chat.id).stream().anyMatch(m -> m.getBlob().toStringUtf8().equals("hello there")));
        assertEquals("", screen.mEditTextConv.getText().toString());
        assertTrue(screen.mAdapter.getItemCount() > 0);
    }
}
