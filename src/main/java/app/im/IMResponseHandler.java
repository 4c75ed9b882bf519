/*
 * Handles one server response on the thread that runs it. The response's operation is mapped
 * through a switch table to a case number. Each case parses the response blob into the matching
 * protobuf type, updates the MessagePreview data manager and the primary message store from the
 * shared pool, and sends acks with the response timestamp. Listeners are then notified directly,
 * or ClientDispatchTask, ListenerTask or ListenerNotifier work is posted to the client's handler.
 * A malformed blob is caught as InvalidProtocolBufferException and printed. In that case the rest
 * of that case is skipped, including its ack. Any other exception propagates to the caller of
 * run().
 */
package app.im;

import kotlin.collections.CollectionsKt;
import app.login.AppHelper;
import app.message.ConversationListStore;
import app.message.MappedFileStore;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.message.MsgDataManager2;
import app.message.ServerClock;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zenranor.im.core.ConversationOuterClass;
import com.zenranor.im.core.ConversationOuterClass.Conversation;
import com.zenranor.im.core.ConversationOuterClass.ConversationList;
import com.zenranor.im.core.ConversationOuterClass.ConversationType;
import com.zenranor.im.core.Im;
import com.zenranor.im.core.Im.OpResult;
import com.zenranor.im.core.Im.TgtGroupMemberAdded;
import com.zenranor.im.core.Im.TgtGroupMemberRemoved;
import com.zenranor.im.core.Im.TgtMchMsg;
import com.zenranor.im.core.Im.TgtPeerState;
import com.zenranor.im.core.MsgOuterClass;
import com.zenranor.im.core.MsgOuterClass.Msg;
import com.zenranor.im.core.MsgOuterClass.MsgAck;
import com.zenranor.im.core.MsgOuterClass.MsgList;
import com.zenranor.im.core.MsgOuterClass.MsgRead;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Routes one inbound IMResponse by its operation to the message stores, acks and listeners.
public final class IMResponseHandler implements Runnable {
    public final IMClient client;

    public final Im.IMResponse response;

    public IMResponseHandler(IMClient client, Im.IMResponse response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public final void run() {
        Im.IMResponse response = this.response;
        String s = "IMClient";
        Im.IMOperation operation = response.getOperation();
        StringBuilder stringBuilder = new StringBuilder("parseResponse, operation: ");
        stringBuilder.append(operation);
        Log.d(s, stringBuilder.toString());
        // A null operation keeps n at -1 and falls to the default branch, which logs "unrecognized
        // operation: null".
        int n = -1;
        if (operation != null) {
            n = ImOperationSwitchMap.$SwitchMap$com$nut$im$core$Im$IMOperation[operation.ordinal()];
        }
        // Shared pool whose getPrimaryStore() is the MsgDataManager2 that the ack, read, pull,
        // update and merchant cases write into.
        AppHelper quiz = MsgDataManager2.sharedPool;
        IMClient client = this.client;
        try {
            switch (n) {
                case 1: {
                    // The client is marked logged in with auto-reconnect enabled, and connected is
                    // set to false.
                    client.setLoggedIn(true);
                    client.autoReconnect = true;
                    client.connected = false;
                    // The cid is written to preferences under "key_cid" only when the client had
                    // no id yet; a changed cid from a later open updates clientId but not the
                    // stored value.
                    if (TextUtils.isEmpty((CharSequence) client.clientId)) {
                        MappedFileStore messagestore = client.messageStore;
                        String str1 = response.getCid();
                        Intrinsics.checkNotNullExpressionValue(str1, "getCid(...)");
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) messagestore.buffer;
                        editor.putString("key_cid", str1);
                        editor.apply();
                    }
                    client.clientId = response.getCid();
                    // The response timestamp is divided by 1,000,000 before it is recorded; a ts
                    // of 5,000,000 records 5.
                    ServerClock.LOCK.getClock().recordAck(response.getTs() / 1000000L);
                    MessagePreview.getInstance().initForCid(client.clientId);
                    // Every listener's onError receives the new client id.
                    for (ConversationListener listener : client.listeners) {
                        listener.onError(client.clientId);
                    }
                    // The open ack is sent before pending messages are resent, and both happen
                    // after clientId and the message preview are set up for the new cid.
                    IMClient.sendClientOpenAck(client);
                    IMClient.sendPendingMessages(client);
                    break;
                }
                case 2: {
                    client.setLoggedIn(false);
                    // The id is cleared to an empty string, not null, so the next open takes the
                    // TextUtils.isEmpty path and stores the new cid.
                    client.clientId = "";
                    Log.d("IMClient", "ClientClose: ");
                    MessagePreview.getInstance().release();
                    break;
                }
                case 3: {
                    Conversation conversation1 = Conversation.parseFrom(response.getBlob());
                    Log.d("IMClient", "ConversationCreation" + conversation1);
                    // Listeners only have getClass() called on them, so no callback fires; the
                    // parsed conversation is only logged.
                    for (ConversationListener listener : client.listeners) {
                        Intrinsics.checkNotNull(conversation1);
                        // Nothing to notify here.
                        listener.getClass();
                    }
                    break;
                }
                case 4: {
                    ConversationOuterClass.ConversationList conversationlist = ConversationList.parseFrom(response.getBlob());
                    Log.d("IMClient", "ConversationQuery list " + conversationlist);
                    ArrayList<String> arraylist = new ArrayList<>();
                    List<Conversation> convsList = conversationlist.getConvsList();
                    Intrinsics.checkNotNullExpressionValue(convsList, "getConvsList(...)");
                    for (Conversation conversation : convsList) {
                        // Only Single conversations are kept, and a peer cid is added only when it
                        // is non-empty and differs from the preview's own cid; group conversations
                        // never reach setConversations.
                        if (conversation.getType() != ConversationType.Single) continue;
                        String str3 = MessagePreview.getInstance().pickPeerCid(conversation);
                        if (str3.length() > 0 && !str3.equals(MessagePreview.getInstance().cid))
                            arraylist.add(str3);
                    }
                    MessagePreview.getInstance().setConversations(arraylist);
                    // The listeners are walked via ListCopies.copyOf rather than directly, unlike
                    // the other cases.
                    // the listeners show the list: on the main thread (this runs on the data manager's)
                    client.handler.post(() -> {
                    for (ConversationListener messageListener : CollectionsKt.toList(client.listeners)) {
                        messageListener.onConversationList(conversationlist);
                    }
                    });
                    break;
                }
                case 5: {
                    MsgAck msgack = MsgOuterClass.MsgAck.parseFrom(response.getBlob());
                    MsgDataManager dataManager = MessagePreview.getInstance();
                    Intrinsics.checkNotNull(msgack);
                    // The ack is applied to the preview first; the Msg it returns, possibly null,
                    // is passed with the ack to the primary store after the pending entry is
                    // deleted.
                    Msg msg1 = dataManager.ackMsg(msgack);
                    MessagePreview.getInstance().deletePendingMsg(msgack);
                    quiz.getPrimaryStore().applyAck(msgack, msg1);
                    // Listeners hear onConversationEntered for every ack.
                    for (ConversationListener listener : client.listeners) {
                        listener.onConversationEntered();
                    }
                    break;
                }
                case 6: {
                    MsgRead messageread1 = MsgRead.parseFrom(response.getBlob());
                    Log.d("IMClient", "ConversationMessageRead: " + messageread1);
                    // Read marks go to both the preview and the primary store. Unlike the target
                    // read case, no ack is sent.
                    MessagePreview.getInstance().markRead(messageread1);
                    MsgDataManager2 messagestore1 = quiz.getPrimaryStore();
                    String str1 = messageread1.getConversationId();
                    Intrinsics.checkNotNullExpressionValue(str1, "getConversationId(...)");
                    messagestore1.markRead(str1, messageread1.getId());
                    break;
                }
                case 7: {
                    Msg msg = Msg.parseFrom(response.getBlob());
                    Intrinsics.checkNotNull(msg);
                    IMClient.onMessageReceived(client, response, msg);
                    break;
                }
                case 8: {
                    MsgList msglist = MsgList.parseFrom(response.getBlob());
                    // Finds the largest ackTs in the batch. For ackTs values 5, 9 and 7, l ends at
                    // 9 and a single ack of 9 is sent. An empty list, or one where every ackTs is
                    // 0 or less, sends no ack.
                    long l = 0L;
                    for (Msg msg2 : msglist.getMsgsList()) {
                        if (msg2.getAckTs() <= l) continue;
                        l = msg2.getAckTs();
                    }
                    if (l > 0L) {
                        client.sendAck(l);
                    }
                    // The messages are added to the preview even when no ack was sent.
                    MessagePreview.getInstance().addReceivedMsgs(msglist);
                    break;
                }
                case 9: {
                    MsgRead messageread = MsgRead.parseFrom(response.getBlob());
                    Log.d("IMClient", "TargetMessageRead: " + messageread);
                    MessagePreview.getInstance().markRead(messageread);
                    MsgDataManager2 messagestore = quiz.getPrimaryStore();
                    String conversationId = messageread.getConversationId();
                    Intrinsics.checkNotNullExpressionValue(conversationId, "getConversationId(...)");
                    messagestore.markRead(conversationId, messageread.getId());
                    // The ack uses the response timestamp, not the message id. It is sent only
                    // after both stores have applied the read.
                    client.sendAck(response.getTs());
                    for (ConversationListener listener : client.listeners) {
                        Intrinsics.checkNotNullExpressionValue(messageread.getConversationId(), "getConversationId(...)");
                        // Nothing to notify here.
                        listener.getClass();
                    }
                    break;
                }
                case 10: {
                    MsgList msglist1 = MsgList.parseFrom(response.getBlob());
                    Log.d("IMClient", "ConversationMessagePull msgList: " + msglist1);
                    // An empty pull ends here without notifying listeners.
                    if (msglist1.getMsgsList().isEmpty()) break;
                    List<Msg> msgsList1 = msglist1.getMsgsList();
                    Intrinsics.checkNotNullExpressionValue(msgsList1, "getMsgsList(...)");
                    boolean flag = false;
                    for (Msg message : msgsList1) {
                        MsgDataManager2 messagestore1 = quiz.getPrimaryStore();
                        Intrinsics.checkNotNull(message);
                        // The non-short-circuit |= makes every message get inserted and added to
                        // its conversation state. flag becomes true if at least one insert reports
                        // true.
                        flag |= MsgDataManager2.insertMessage(messagestore1, message);
                        MessagePreview.getInstance().getConversationState(message.getConversationId()).add(message);
                    }
                    // If no insert reported true, the batch changed nothing, so neither the
                    // conversation delete nor the listener notification happens.
                    if (!flag) break;
                    // When the server marks the pull as not finished, the conversation is deleted
                    // from the primary store after the new messages were inserted.
                    if (!msglist1.getFinished()) {
                        MsgDataManager2 messagestore2 = quiz.getPrimaryStore();
                        String s2 = msglist1.getConvId();
                        Intrinsics.checkNotNullExpressionValue(s2, "getConvId(...)");
                        messagestore2.deleteConversation(s2);
                    }
                    for (ConversationListener listener : client.listeners) {
                        listener.onConversationCreated();
                    }
                    break;
                }
                case 11: {
                    Im.MessageUpdate messageupdate = Im.MessageUpdate.parseFrom(response.getBlob());
                    // Acked before the id comparison, so the ack is sent whether or not anything
                    // is deleted.
                    client.sendAck(response.getTs());
                    long l = messageupdate.getMsgId();
                    MsgDataManager2 messagestore3 = quiz.getPrimaryStore();
                    String s2 = messageupdate.getConvId();
                    Intrinsics.checkNotNullExpressionValue(s2, "getConvId(...)");
                    Msg msg3 = messagestore3.getLastMessage(s2);
                    // A conversation with no stored message counts as last id 0, so any positive
                    // update id deletes it.
                    long lastid = 0L;
                    if (msg3 != null) {
                        lastid = msg3.getId();
                    }
                    // The conversation is deleted only when the update is newer than the last
                    // stored message. With msgId 42 and a stored last id of 40 it is deleted; with
                    // a last id of 42 or more it is kept.
                    if (l > lastid) {
                        MsgDataManager2 messagestore4 = quiz.getPrimaryStore();
                        s2 = messageupdate.getConvId();
                        Intrinsics.checkNotNullExpressionValue(s2, "getConvId(...)");
                        messagestore4.deleteConversation(s2);
                    }
                    break;
                }
                case 12: {
                    Log.d("IMClient", "ConversationEnter");
                    break;
                }
                case 13: {
                    Log.d("IMClient", "ConversationExit");
                    break;
                }
                case 14: {
                    TgtPeerState peerstate = TgtPeerState.parseFrom(response.getBlob());
                    // The peer state is handed to ListenerTask kind 0 on the handler thread; this
                    // case sends no ack.
                    client.handler.post(new ListenerTask(client, 0, peerstate));
                    break;
                }
                case 15: {
                    Conversation conversation3 = Conversation.parseFrom(response.getBlob());
                    client.handler.post(new ListenerTask(client, 1, conversation3));
                    break;
                }
                case 16: {
                    Conversation conversation = Conversation.parseFrom(response.getBlob());
                    // A member-added event is built from the conversation id with this client's
                    // own id as invitor. It then goes through the same handling as a server-sent
                    // member-added event.
                    TgtGroupMemberAdded tgtgroupmemberadded = (TgtGroupMemberAdded) TgtGroupMemberAdded.newBuilder().setConvId(conversation.getId()).setInvitor(client.clientId).build();
                    Intrinsics.checkNotNull(tgtgroupmemberadded);
                    IMClient.handleGroupMemberAdded(client, tgtgroupmemberadded);
                    MsgDataManager dataManager = MessagePreview.getInstance();
                    String s4 = conversation.getId();
                    ConversationListStore conversationStore = dataManager.conversationStore;
                    Intrinsics.checkNotNull(conversationStore);
                    // The lookup reads the map without taking the data manager's lock; only the
                    // insert below holds it.
                    Conversation conversation4 = (Conversation) conversationStore.conversationsById.get(s4);
                    if (conversation4 == null) {
                        MsgDataManager lockedDataManager = MessagePreview.getInstance();
                        synchronized (lockedDataManager) {
                            ConversationListStore lockedStore = lockedDataManager.conversationStore;
                            Intrinsics.checkNotNull(lockedStore);
                            lockedStore.conversationsById.put(conversation.getId(), conversation);
                            // A new conversation goes to the front of the list and the store is
                            // marked dirty.
                            lockedStore.conversationList.add(0, conversation);
                            lockedStore.dirty = true;
                        }
                    }
                    // Kind 3 of ClientDispatchTask only walks the listeners without a callback.
                    client.handler.post(new ClientDispatchTask(client, conversation, 3));
                    break;
                }
                case 17: {
                    OpResult opresult = OpResult.parseFrom(response.getBlob());
                    // The three OpResult cases differ only in the ListenerNotifier kind they post:
                    // 0, 1 or 2.
                    client.handler.post(new ListenerNotifier(client, opresult, 0));
                    break;
                }
                case 18: {
                    TgtGroupMemberAdded tgtgroupmemberadded1 = TgtGroupMemberAdded.parseFrom(response.getBlob());
                    Intrinsics.checkNotNull(tgtgroupmemberadded1);
                    IMClient.handleGroupMemberAdded(client, tgtgroupmemberadded1);
                    // The ack follows the member handling, so a throw in handleGroupMemberAdded
                    // means no ack is sent.
                    client.sendAck(response.getTs());
                    client.handler.post(new ClientDispatchTask(client, 4));
                    break;
                }
                case 19: {
                    TgtGroupMemberRemoved tgtgroupmemberremoved = TgtGroupMemberRemoved.parseFrom(response.getBlob());
                    Intrinsics.checkNotNull(tgtgroupmemberremoved);
                    IMClient.handleGroupMemberRemoved(client, tgtgroupmemberremoved);
                    MsgDataManager dataManager = MessagePreview.getInstance();
                    String s5 = tgtgroupmemberremoved.getConvId();
                    Intrinsics.checkNotNullExpressionValue(s5, "getConvId(...)");
                    // Removal deletes the conversation's messages from the preview before the ack
                    // is sent.
                    dataManager.deleteConversationMsgs(s5);
                    client.sendAck(response.getTs());
                    client.handler.post(new ClientDispatchTask(client, tgtgroupmemberremoved, 5));
                    break;
                }
                case 20: {
                    OpResult opresult2 = OpResult.parseFrom(response.getBlob());
                    client.handler.post(new ListenerNotifier(client, opresult2, 1));
                    break;
                }
                case 21: {
                    OpResult opresult3 = OpResult.parseFrom(response.getBlob());
                    client.handler.post(new ListenerNotifier(client, opresult3, 2));
                    break;
                }
                case 22: {
                    // The blob is read as UTF-8 text without protobuf parsing, so this case cannot
                    // reach the catch below.
                    String s6 = response.getBlob().toStringUtf8();
                    client.sendAck(response.getTs());
                    StringBuilder stringBuilder2 = new StringBuilder("TargetBotMessage received: ");
                    stringBuilder2.append(s6);
                    Log.d("IMClient", stringBuilder2.toString());
                    client.handler.post(new ListenerTask(client, 2, s6));
                    break;
                }
                case 23: {
                    TgtMchMsg tgtmchmsg = TgtMchMsg.parseFrom(response.getBlob());
                    Log.d("IMClient", "TargetMchMessage received: " + tgtmchmsg);
                    Msg msg4 = tgtmchmsg.getMsg();
                    client.sendAck(response.getTs());
                    String s7 = tgtmchmsg.getFromId();
                    Intrinsics.checkNotNullExpressionValue(s7, "getFromId(...)");
                    // The merchant conversation is stored before its message is added to the
                    // preview and inserted into the primary store; the insert's return value is
                    // not used.
                    IMClient.storeMchConversation(client, tgtmchmsg, s7);
                    MessagePreview.getInstance().addMsg(msg4);
                    MsgDataManager2.insertMessage(quiz.getPrimaryStore(), msg4);
                    IMClient.ensureNotificationChannel();
                    break;
                }
                case 24: {
                    for (ConversationListener listener : client.listeners) {
                        // Only the sync-finished case calls listeners with no parsed payload.
                        listener.onSyncFinished();
                    }
                    break;
                }
                default: {
                    Log.d("IMClient", "unrecognized operation: " + operation);
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
