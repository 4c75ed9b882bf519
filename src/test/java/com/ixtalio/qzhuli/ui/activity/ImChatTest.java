package com.ixtalio.qzhuli.ui.activity;

import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.api.StubBackend;

import org.junit.After;
import org.junit.Before;

import app.chat.MainViewModel2;
import app.conversation.ConversationNavigator;
import app.im.IMClient;
import stub.ImServer;
import stub.State;

/** Base of the chat tests: the IM server beside the stub back end, and a chat between the user and a friend. */
public abstract class ImChatTest extends StubServerTest {
    protected ImServer im;
    protected State.User friend;
    protected State.Conversation chat;

    /** The friend's assistant that takes part in the chat, or null for none. */
    protected abstract State.Agent assistantOf(State.User friend);

    @Before
    public void startIm() throws Exception {
        im = new ImServer().start(StubBackend.server.port() + 1);
        friend = state.addUser(newPhone(), "小红", "password1");
        // made before setImServer, which hands the IM server the conversations there are then
        chat = state.conversationBetween(user.uid, user.cid, friend.uid, friend.cid, assistantOf(friend));
        StubBackend.server.setImServer(im);
        logIn(user);
    }

    @After
    public void stopIm() throws Exception {
        StubBackend.server.setImServer(null);
        im.shutdown();
    }

    /** Connects and logs in to the IM server as MainActivity.initAppServices does. */
    protected void imLoggedIn() throws InterruptedException {
        MainViewModel2 main = new MainViewModel2();
        IMClient client = IMClient.getInstance();
        client.addListener(main.listener);
        main.imClient = client;
        client.connect();
        await(() -> client.loggedIn && user.cid.equals(client.clientId));
    }

    /** Opens the chat as the conversation list does (ConversationNavigator, which asks the IM server for it). */
    protected ConversationActivity openChat(String conversationId) throws InterruptedException {
        imLoggedIn();
        ConversationNavigator.openConversation(conversationId);
        return openStartedChat();
    }

    /** The chat screen the app started last, started as Android would. */
    protected static ConversationActivity openStartedChat() throws InterruptedException {
        return open(ConversationActivity.class, awaitStarted("ConversationActivity"));
    }
}
