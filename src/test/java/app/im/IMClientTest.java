package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.message.MsgDataManager;

import com.google.protobuf.ByteString;
import com.ixtalio.qzhuli.api.StubBackend;
import com.zenranor.im.core.ConversationOuterClass.Conversation;
import com.zenranor.im.core.ConversationOuterClass.ConversationType;
import com.zenranor.im.core.Im;
import com.zenranor.im.core.MsgOuterClass;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ImServer;

/** J18 (send a text), J19 (streamed assistant reply), the background IM connection (reconnect): the IM client against the IM server of stubs/, which the app's setting points it at. */
@RunWith(RobolectricTestRunner.class)
public class IMClientTest {
    private ImServer im;

    /** The IM server beside the test application's stub back end, where the app's setting points the client. */
    @Before
    public void startServer() throws Exception {
        im = new ImServer().start(StubBackend.server.port() + 1);
    }

    @After
    public void stopServer() throws Exception {
        im.shutdown();
    }

    /** Waits, running what the IM threads post to the main thread, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        await(() -> latch.getCount() == 0);
    }

    /** Milliseconds to the next task the main thread has scheduled; not positive when none is. */
    private static long nextTaskIn() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    /** Connects and logs in with cid, as MainViewModel2.tryLogin does. */
    private static IMClient open(String cid, ConversationListener listener) throws InterruptedException {
        IMClient client = new IMClient(RuntimeEnvironment.getApplication());
        client.addListener(listener);
        client.connect();
        await(() -> client.state == ConnectionState.STATE_CONNECTED);
        Im.IMRequest login = (Im.IMRequest) Im.IMRequest.newBuilder().setCid(cid).setOperation(Im.IMOperation.ClientOpen).build();
        client.send(okio.ByteString.of(login.toByteArray()));
        await(() -> cid.equals(client.clientId) && client.loggedIn);
        return client;
    }

    /** A text message to the conversation, as ConversationClickListener sends it. */
    private static void sendText(IMClient client, Conversation conversation, String text) {
        MsgOuterClass.Msg msg = (MsgOuterClass.Msg) MsgOuterClass.Msg.newBuilder()
                .setConversationId(conversation.getId())
                .setCid(client.clientId)
                .setJetTs(System.currentTimeMillis())
                .setType(MsgOuterClass.MsgType.Text)
                .setBlob(ByteString.copyFromUtf8(text))
                .build();
        Im.IMRequest request = (Im.IMRequest) Im.IMRequest.newBuilder()
                .setCid(client.clientId)
                .setOperation(Im.IMOperation.ConversationMessageSend)
                .setConversation(conversation)
                .setTs(System.currentTimeMillis())
                .setMsg(msg)
                .build();
        client.send(okio.ByteString.of(request.toByteArray()));
    }

    private static Conversation conversation(String id, String... cids) {
        Conversation.Builder builder = Conversation.newBuilder().setId(id).setType(ConversationType.Single);
        for (String cid : cids) {
            builder.addCids(cid);
        }
        return (Conversation) builder.build();
    }

    @Test
    public void aMessageSentByOneUserReachesTheOther() throws Exception {
        Conversation chat = conversation("conv-1", "cA", "cB");
        im.putConversation(chat);
        CountDownLatch acked = new CountDownLatch(1);
        CountDownLatch received = new CountDownLatch(1);
        String[] receivedIn = new String[1];
        IMClient a = open("cA", new ConversationListenerAdapter() {
            @Override
            public void onConversationEntered() {
                acked.countDown();
            }
        });
        IMClient b = open("cB", new ConversationListenerAdapter() {
            @Override
            public void onTargetPeerState(String conversationId) {
                receivedIn[0] = conversationId;
                received.countDown();
            }
        });

        sendText(a, chat, "hello there");

        await(acked);
        await(received);
        assertEquals("conv-1", receivedIn[0]);
        MsgOuterClass.Msg got = MsgDataManager.getInstance().getConversationState("conv-1").items.get(0).msg;
        assertEquals("hello there", got.getBlob().toStringUtf8());
        assertEquals("cA", got.getCid());
        a.logOut();
        b.logOut();
    }

    @Test
    public void theAssistantsStreamedReplyArrivesInOrderAndEnds() throws Exception {
        Conversation chat = conversation("conv-2", "cA", "a7");
        im.putConversation(chat);
        im.setAssistant("conv-2", "a7", true);
        IMClient a = open("cA", new ConversationListenerAdapter() { });

        sendText(a, chat, "one two three");

        MsgDataManager data = MsgDataManager.getInstance();
        await(() -> data.streamingMsgs.values().stream().anyMatch(piece -> piece.getType() == MsgOuterClass.StreamType.done));
        Pair<String, String> text = data.streamingTexts.values().iterator().next();
        assertEquals("three two one ", text.getFirst());
        assertEquals("one two three ", text.getSecond());
        a.logOut();
    }

    @Test
    public void aDroppedConnectionReconnectsOnTheBackoff() throws Exception {
        IMClient a = open("cA", new ConversationListenerAdapter() { });

        a.webSocket.cancel();
        // the first retry waits the base delay, plus up to 15% jitter
        await(() -> nextTaskIn() > 0);
        long delay = nextTaskIn();
        assertTrue("retry in " + delay + " ms", delay >= 1000 && delay <= 1150);
        assertEquals(1, a.reconnectAttempts);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        await(() -> a.state == ConnectionState.STATE_CONNECTED);
        assertEquals(0, a.reconnectAttempts);
    }
}
