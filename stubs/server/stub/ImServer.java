/*
 * Stand-in for the app's IM server (it can't be had here): a WebSocket server on a loopback port that
 * speaks the app's protobuf (com.zenranor.im.core Im.IMRequest in, Im.IMResponse out, one binary frame
 * each). okhttp's MockWebServer does the HTTP upgrade and the RFC 6455 framing. It opens and closes
 * clients by cid, answers conversation queries, stores each message sent to a conversation, acks it and
 * delivers it to the other members that are connected (the rest get it when they next open), hands out
 * a conversation's stored messages on a pull, and in a conversation whose assistant is on it answers as
 * the assistant with a streamed reply made from the user's message: a plain stand-in for the model. Each
 * user with an assistant, or with a notice from the back end, has a system conversation, where its own
 * assistant answers what the user writes.
 */
package stub;

import com.google.gson.Gson;
import com.google.protobuf.MessageLite;
import com.zenranor.im.core.ConversationOuterClass.Conversation;
import com.zenranor.im.core.ConversationOuterClass.ConversationList;
import com.zenranor.im.core.ConversationOuterClass.ConversationType;
import com.zenranor.im.core.Im;
import com.zenranor.im.core.Im.IMOperation;
import com.zenranor.im.core.Im.IMRequest;
import com.zenranor.im.core.Im.IMResponse;
import com.zenranor.im.core.MsgOuterClass.ExtraContent;
import com.zenranor.im.core.MsgOuterClass.ExtraContentType;
import com.zenranor.im.core.MsgOuterClass.Msg;
import com.zenranor.im.core.MsgOuterClass.MsgAck;
import com.zenranor.im.core.MsgOuterClass.MsgList;
import com.zenranor.im.core.MsgOuterClass.MsgType;
import com.zenranor.im.core.MsgOuterClass.Role;
import com.zenranor.im.core.MsgOuterClass.StreamContentType;
import com.zenranor.im.core.MsgOuterClass.StreamTextMsg;
import com.zenranor.im.core.MsgOuterClass.StreamType;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class ImServer {
    final MockWebServer server = new MockWebServer();
    /** conversation id -> conversation, as the clients and the back end name them */
    final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    /** conversation id -> its stored messages, in order */
    final Map<String, List<Msg>> messages = new ConcurrentHashMap<>();
    /** cid -> messages not yet acked by that member, delivered when it opens */
    final Map<String, List<Msg>> undelivered = new ConcurrentHashMap<>();
    /** cid -> the open sockets of that member */
    final Map<String, List<WebSocket>> online = new ConcurrentHashMap<>();
    /** conversation ids whose assistant answers */
    final Map<String, String> assistants = new ConcurrentHashMap<>();
    /** the back end's state (users, their assistants), once BackendServer.setImServer has joined the two */
    volatile State state;
    private final AtomicLong lastNanos = new AtomicLong();
    /** message ids, unique across the servers started in one JVM, as a real server keeps them */
    private static final AtomicLong lastMsgId = new AtomicLong(1000);

    public ImServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
    }

    public ImServer start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** The URL IMClient connects to. */
    public String url() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/ws";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** A conversation made on the back end (user/create_conversation) exists here too. */
    public void putConversation(Conversation conversation) {
        conversations.put(conversation.getId(), conversation);
    }

    /** The messages stored in a conversation, in order. */
    public List<Msg> messagesOf(String conversationId) {
        return messages.getOrDefault(conversationId, Collections.emptyList());
    }

    /** Turns the assistant of assistantCid on or off in a conversation (agent work status). */
    public void setAssistant(String conversationId, String assistantCid, boolean on) {
        if (on) {
            assistants.put(conversationId, assistantCid);
        } else {
            assistants.remove(conversationId);
        }
    }

    /** A message sent to a conversation, stored and handed on as the server does with one a member sends. */
    public Msg storeIn(String conversationId, Msg sent) {
        return store(conversations.get(conversationId), sent);
    }

    /** The user's system conversation (notices, and the talk with its own assistant), made when first needed. */
    public Conversation systemConversation(State.User user) {
        return conversations.computeIfAbsent("sys" + user.uid, id -> {
            State.Agent agent = state == null ? null : state.agentOf(user.uid);
            return (Conversation) Conversation.newBuilder().setId(id).setType(ConversationType.Sys)
                    .setName(agent == null ? "系统通知" : agent.title).addCids(user.cid).addMembers(user.uid).setCreator(user.uid).build();
        });
    }

    /** A notice of the back end's, stored in the user's system conversation and handed to the user. */
    public Msg sendNotice(State.User user, Msg notice) {
        Conversation conversation = systemConversation(user);
        return store(conversation, notice.toBuilder().setConversationId(conversation.getId()).build());
    }

    /** Server time in nanoseconds, the unit of IMResponse.ts and Msg.ackTs; strictly increasing. */
    long nanos() {
        return lastNanos.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1_000_000L));
    }

    static IMResponse response(IMOperation operation, String cid, long ts, MessageLite blob) {
        IMResponse.Builder builder = IMResponse.newBuilder().setOperation(operation).setTs(ts);
        if (cid != null) {
            builder.setCid(cid);
        }
        if (blob != null) {
            builder.setBlob(blob.toByteString());
        }
        return (IMResponse) builder.build();
    }

    static void send(WebSocket socket, IMResponse response) {
        socket.send(ByteString.of(response.toByteArray()));
    }

    void deliver(String cid, Msg msg) {
        undelivered.computeIfAbsent(cid, k -> new CopyOnWriteArrayList<>()).add(msg);
        for (WebSocket socket : online.getOrDefault(cid, Collections.emptyList())) {
            send(socket, response(IMOperation.TargetMessageSend, cid, msg.getAckTs(), msg));
        }
    }

    /** Stores a message under a new id and server time and hands it to every member but its sender. */
    Msg store(Conversation conversation, Msg sent) {
        return store(conversation, sent, sent.getCid());
    }

    Msg store(Conversation conversation, Msg sent, String sender) {
        Msg msg = (Msg) sent.toBuilder().setId(lastMsgId.incrementAndGet()).setAckTs(nanos()).build();
        messages.computeIfAbsent(conversation.getId(), k -> new CopyOnWriteArrayList<>()).add(msg);
        for (String member : conversation.getCidsList()) {
            if (!member.equals(sender)) {
                deliver(member, msg);
            }
        }
        return msg;
    }

    /**
     * The assistant's reply: its reasoning repeats the user's words, its content gives them back in
     * reverse order, each streamed word by word under one message id, then a done piece. The whole
     * reply is stored under that id as a text, for a later pull and for the members offline; the
     * stream's done piece, which the app acks, comes later, so the members online do not get it twice.
     */
    void answerAsAssistant(Conversation conversation, String assistantCid, Msg question) {
        String text = question.getBlob().toStringUtf8().trim();
        List<String> words = new ArrayList<>(List.of(text.split("\\s+")));
        long id = lastMsgId.incrementAndGet();
        Msg reply = (Msg) reply(conversation, assistantCid, words).setId(id).setAckTs(nanos()).build();
        messages.computeIfAbsent(conversation.getId(), k -> new CopyOnWriteArrayList<>()).add(reply);
        for (String member : conversation.getCidsList()) {
            if (!member.equals(assistantCid)) {
                undelivered.computeIfAbsent(member, k -> new CopyOnWriteArrayList<>()).add(reply);
            }
        }
        List<StreamTextMsg> pieces = new ArrayList<>();
        for (String word : words) {
            pieces.add(piece(StreamType.chunk, StreamContentType.reasoning_content, word + " "));
        }
        Collections.reverse(words);
        for (String word : words) {
            pieces.add(piece(StreamType.chunk, StreamContentType.content, word + " "));
        }
        pieces.add(piece(StreamType.done, StreamContentType.content, ""));
        for (StreamTextMsg piece : pieces) {
            Msg msg = (Msg) Msg.newBuilder()
                    .setId(id)
                    .setConversationId(conversation.getId())
                    .setCid(assistantCid)
                    .setRole(Role.Assistant)
                    .setType(MsgType.StreamText)
                    .setJetTs(System.currentTimeMillis())
                    .setAckTs(nanos())
                    .setBlob(piece.toByteString())
                    .build();
            for (String member : conversation.getCidsList()) {
                if (!member.equals(assistantCid)) {
                    for (WebSocket socket : online.getOrDefault(member, Collections.emptyList())) {
                        send(socket, response(IMOperation.TargetMessageSend, member, msg.getAckTs(), msg));
                    }
                }
            }
        }
    }

    /** The stand-in model's answer to words, as a text: they in reverse order, its reasoning they as said. */
    static Msg.Builder reply(Conversation conversation, String cid, List<String> words) {
        List<String> reversed = new ArrayList<>(words);
        Collections.reverse(reversed);
        return Msg.newBuilder().setConversationId(conversation.getId()).setCid(cid).setRole(Role.Assistant).setType(MsgType.Text)
                .setJetTs(System.currentTimeMillis()).setBlob(utf8(String.join(" ", reversed)))
                .setBlobExtra(utf8(String.join(" ", words)));
    }

    /**
     * In a user's system conversation its own assistant answers in the user's name (the user's cid,
     * role Assistant) with the stand-in's text. It cites the training items that share a word with
     * the question (the DOCUMENT_REFERENCE extra), and its first answer of a day carries the
     * EXTRA_CALENDAR extra of that day, which the app fills from the phone's calendar.
     */
    void answerAsOwnAssistant(Conversation conversation, Msg question) {
        State.User user = state == null ? null : state.userByCid(question.getCid());
        State.Agent agent = user == null ? null : state.agentOf(user.uid);
        if (agent == null) {
            return;
        }
        String text = question.getBlob().toStringUtf8().trim();
        Msg.Builder answer = reply(conversation, user.cid, List.of(text.split("\\s+")));
        Set<String> asked = wordsOf(text);
        List<Object> cited = new ArrayList<>();
        for (State.Item item : agent.items) {
            if (!Collections.disjoint(asked, wordsOf(item.title + " " + item.value))) {
                cited.add(State.map("doc_id", String.valueOf(item.id), "title", item.title, "content", item.value));
            }
        }
        if (!cited.isEmpty()) {
            answer.addExtraContents(ExtraContent.newBuilder().setType(ExtraContentType.DOCUMENT_REFERENCE)
                    .setContent(utf8(new Gson().toJson(cited))));
        }
        LocalDate today = LocalDate.now();
        boolean answeredToday = false;
        for (Msg msg : messagesOf(conversation.getId())) {
            answeredToday |= msg.getRole() == Role.Assistant
                    && Instant.ofEpochMilli(msg.getAckTs() / 1_000_000).atZone(ZoneId.systemDefault()).toLocalDate().equals(today);
        }
        if (!answeredToday) {
            answer.addExtraContents(ExtraContent.newBuilder().setType(ExtraContentType.EXTRA_CALENDAR).putMetadata("date", today.toString()));
        }
        store(conversation, (Msg) answer.build(), agent.cid);
    }

    static com.google.protobuf.ByteString utf8(String text) {
        return com.google.protobuf.ByteString.copyFromUtf8(text);
    }

    static Set<String> wordsOf(String text) {
        Set<String> words = new HashSet<>(List.of(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        return words;
    }

    static StreamTextMsg piece(StreamType type, StreamContentType contentType, String text) {
        return (StreamTextMsg) StreamTextMsg.newBuilder().setType(type).setContentType(contentType).setText(text).build();
    }

    /** One WebSocket connection; it speaks for one cid once the client has opened. */
    final class Session extends WebSocketListener {
        volatile String cid;

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            IMRequest request;
            try {
                request = IMRequest.parseFrom(bytes.toByteArray());
            } catch (IOException e) {
                socket.close(1003, "not an IMRequest");
                return;
            }
            handle(socket, request);
        }

        void handle(WebSocket socket, IMRequest request) {
            switch (request.getOperation()) {
                case ClientOpen: {
                    cid = request.getCid();
                    online.computeIfAbsent(cid, k -> new CopyOnWriteArrayList<>()).add(socket);
                    send(socket, response(IMOperation.ClientOpen, cid, nanos(), null));
                    List<Msg> missed = undelivered.getOrDefault(cid, Collections.emptyList());
                    if (!missed.isEmpty()) {
                        MsgList list = (MsgList) MsgList.newBuilder().addAllMsgs(missed).setFinished(true).build();
                        send(socket, response(IMOperation.TargetMessagePush, cid, nanos(), list));
                    }
                    return;
                }
                case ClientClose: {
                    drop(socket);
                    send(socket, response(IMOperation.ClientClose, request.getCid(), nanos(), null));
                    return;
                }
                case ConversationQuery: {
                    State.User user = state == null ? null : state.userByCid(cid);
                    if (user != null && state.agentOf(user.uid) != null) {
                        systemConversation(user);
                    }
                    ConversationList.Builder list = ConversationList.newBuilder();
                    for (Conversation conversation : conversations.values()) {
                        if (conversation.getCidsList().contains(cid)) {
                            list.addConvs(conversation);
                        }
                    }
                    send(socket, response(IMOperation.ConversationQuery, cid, nanos(), (MessageLite) list.build()));
                    return;
                }
                case ConversationMessageSend: {
                    Msg sent = request.getMsg();
                    Conversation conversation = conversations.get(sent.getConversationId());
                    if (conversation == null && request.hasConversation()) {
                        conversation = request.getConversation();
                        putConversation(conversation);
                    }
                    if (conversation == null || !conversation.getCidsList().contains(cid)) {
                        send(socket, response(IMOperation.ConversationMessageSend, cid, nanos(),
                                Im.OpResult.newBuilder().setCode(Im.Code.ErrNoPermission).build()));
                        return;
                    }
                    Msg stored = store(conversation, sent.toBuilder().setCid(cid).build());
                    MsgAck ack = (MsgAck) MsgAck.newBuilder()
                            .setConversationId(stored.getConversationId())
                            .setJetTs(stored.getJetTs())
                            .setAckTs(stored.getAckTs())
                            .setId(stored.getId())
                            .build();
                    send(socket, response(IMOperation.ConversationMessageSend, cid, stored.getAckTs(), ack));
                    String assistant = assistants.get(conversation.getId());
                    if (assistant != null && stored.getType() == MsgType.Text && !assistant.equals(cid)) {
                        answerAsAssistant(conversation, assistant, stored);
                    } else if (conversation.getType() == ConversationType.Sys && stored.getType() == MsgType.Text && stored.getRole() != Role.Assistant) {
                        answerAsOwnAssistant(conversation, stored);
                    }
                    return;
                }
                case ConversationMessagePull: {
                    Im.MessagePull pull;
                    try {
                        pull = Im.MessagePull.parseFrom(request.getBlob());
                    } catch (IOException e) {
                        return;
                    }
                    Conversation conversation = conversations.get(pull.getConvId());
                    if (conversation == null || !conversation.getCidsList().contains(cid)) {
                        send(socket, response(IMOperation.ConversationMessagePull, cid, nanos(),
                                (MessageLite) Im.OpResult.newBuilder().setCode(Im.Code.ErrNoPermission).build()));
                        return;
                    }
                    // direct: the messages after msgId, oldest first; else the ones before it, newest first
                    List<Msg> matching = new ArrayList<>();
                    for (Msg msg : messages.getOrDefault(pull.getConvId(), Collections.emptyList())) {
                        if (pull.getDirect() ? msg.getId() > pull.getMsgId() : pull.getMsgId() == 0 || msg.getId() < pull.getMsgId()) {
                            matching.add(msg);
                        }
                    }
                    if (!pull.getDirect()) {
                        Collections.reverse(matching);
                    }
                    int limit = pull.getLimit() > 0 ? pull.getLimit() : matching.size();
                    MsgList list = (MsgList) MsgList.newBuilder()
                            .setConvId(pull.getConvId())
                            .setDirect(pull.getDirect())
                            .setLimit(pull.getLimit())
                            .addAllMsgs(matching.subList(0, Math.min(limit, matching.size())))
                            .setFinished(matching.size() <= limit)
                            .build();
                    send(socket, response(IMOperation.ConversationMessagePull, cid, nanos(), list));
                    return;
                }
                case Ack: {
                    // everything up to the acked time has arrived
                    List<Msg> pending = undelivered.get(cid);
                    if (pending != null) {
                        pending.removeIf(msg -> msg.getAckTs() <= request.getTs());
                    }
                    return;
                }
                default:
                    // AckClientOpen, AckConversationVisible and the rest need no answer
            }
        }

        void drop(WebSocket socket) {
            if (cid != null) {
                online.getOrDefault(cid, new ArrayList<>()).remove(socket);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            drop(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            drop(socket);
        }
    }
}
