/*
 * Stores messages per conversation: each message operation lazily creates a ConvMsgDbHelper for
 * the conversation id from the current cid, caches it in conversationStores, and reads or writes
 * through it. Until initialized is true these operations return false or null or do nothing, and
 * cid must be set before the first store for an id is created, or an exception naming mCid is
 * thrown. All access to conversationStores runs under the instance's lock, including the static
 * insertMessage, which locks the instance it is given. The constructor starts one HandlerThread
 * shared by all instances.
 */
package app.message;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.HandlerThread;
import android.util.Log;

import com.zenranor.im.core.MsgOuterClass;

import app.login.AppHelper;
import app.profile2.TypedCallbacks;
import kotlin.jvm.internal.Intrinsics;
import messagedb.ConvMsgDbHelper;
import messagedb.MessageState;
import provider.IndexedProvider;
import queue.MessageQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class MsgDataManager2 {
    public static volatile MsgDataManager2 instance;
    public static final IndexedProvider PROVIDER = new IndexedProvider(8);
    /** Hands out the shared instance (AppHelper.getPrimaryStore and its other names). */
    public static final AppHelper sharedPool = new AppHelper(10);
    /**
     * Companion is the same object as sharedPool, not a second pool.
     */
    public static final AppHelper Companion = sharedPool;
    public final Context context;
    public String cid;
    /**
     * A plain HashMap; it relies on the instance lock that every accessor takes.
     */
    public final HashMap<String, ConvMsgDbHelper> conversationStores;
    public boolean initialized;
    public final MessageQueue messageQueue;
    private static HandlerThread workerThread;


    public MsgDataManager2(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;

        this.conversationStores = new HashMap();

        HashMap hashMap = new HashMap();

        this.messageQueue = new MessageQueue();

        HashSet hashSet = new HashSet();

        // Locking the class lets concurrent constructors start the thread only once; it is not
        // stopped in this class.
        synchronized (MsgDataManager2.class) {
            if (workerThread == null) {
                workerThread = new HandlerThread("MsgDataManager");
                workerThread.start();
            }
        }

    }


    /**
     * Returns false while uninitialized, otherwise the result of insertMsg. A received message is
     * stored as STATE_RECEIPT with kind 4 and its ackTs unscaled, whereas insertSent scales jetTs
     * by 1,000,000 and uses kind 5.
     */
    public static boolean insertMessage(MsgDataManager2 msgDataManager2, MsgOuterClass.Msg msg) {
        boolean insertMsg;
        synchronized (msgDataManager2) {
            Log.d("MsgDataManager", "insertMessage, init " + msgDataManager2.initialized + " insert " + msg + " ");
            if (!msgDataManager2.initialized) {
                insertMsg = false;
            } else {
                String conversationId = msg.getConversationId();
                if (msgDataManager2.conversationStores.get(conversationId) == null) {
                    Context context = msgDataManager2.context;
                    Intrinsics.checkNotNull(conversationId);
                    String cid = msgDataManager2.cid;
                    // cid is read only when a store is created, so an existing store stays bound
                    // to the cid that was current at its creation.
                    if (cid == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCid");
                        throw null;
                    }
                    ConvMsgDbHelper convMsgDbHelper = new ConvMsgDbHelper(context, conversationId, cid);
                    msgDataManager2.conversationStores.put(conversationId, convMsgDbHelper);
                }
                Object obj = msgDataManager2.conversationStores.get(conversationId);
                Intrinsics.checkNotNull(obj);
                ConvMsgDbHelper convMsgDbHelper2 = (ConvMsgDbHelper) obj;
                MessageState messageState = MessageState.STATE_RECEIPT;
                long ackTs = msg.getAckTs();
                long id = msg.getId();
                byte[] byteArray = msg.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                insertMsg = convMsgDbHelper2.insertMsg(messageState, ackTs, id, byteArray, 4);
            }
        }
        return insertMsg;
    }

    public final synchronized void applyAck(MsgOuterClass.MsgAck msgAck, MsgOuterClass.Msg msg) {
        if (!this.initialized) {
            return;
        }
        String conversationId = msgAck.getConversationId();
        if (this.conversationStores.get(conversationId) == null) {
            Context context = this.context;
            Intrinsics.checkNotNull(conversationId);
            String cid = this.cid;
            if (cid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCid");
                throw null;
            }
            ConvMsgDbHelper convMsgDbHelper = new ConvMsgDbHelper(context, conversationId, cid);
            this.conversationStores.put(conversationId, convMsgDbHelper);
        }
        Object obj = this.conversationStores.get(conversationId);
        Intrinsics.checkNotNull(obj);
        ConvMsgDbHelper convMsgDbHelper2 = (ConvMsgDbHelper) obj;
        TypedCallbacks.Companion typedCallbacks = TypedCallbacks.Companion;
        // jetTs is scaled by 1,000,000 before storing, so 3 becomes 3000000; the block flag, the
        // block message and the msg are handed to the store together.
        convMsgDbHelper2.markBlocked(msgAck.getJetTs() * 1000000L, msgAck.getId(), msg, msgAck.getBlocked(), msgAck.getBlockMessage());


    }

    /**
     * Sets is_read to 1 on rows whose msg_id equals msgId, matched as a string argument; no match
     * changes nothing and the update count is ignored.
     */
    public final synchronized void markRead(String conversationId, long msgId) {
        if (!initialized) {
            return;
        }
        String convId = conversationId;
        if (conversationStores.get(convId) == null) {
            Context context = this.context;
            String cid = this.cid;
            if (cid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCid");
                throw null;
            }
            ConvMsgDbHelper convDb = new ConvMsgDbHelper(context, convId, cid);
            conversationStores.put(convId, convDb);
        }
        Object obj = conversationStores.get(convId);
        Intrinsics.checkNotNull(obj);
        ConvMsgDbHelper convDb2 = (ConvMsgDbHelper) obj;
        SQLiteDatabase writableDatabase = convDb2.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_read", Integer.valueOf(1));
        String msgIdString = String.valueOf(msgId);
        String[] whereArgs = {msgIdString};
        writableDatabase.update(convDb2.tableName, contentValues, "msg_id = ?", whereArgs);
    }

    public final synchronized MsgOuterClass.Msg getLastMessage(String convId) {
        Intrinsics.checkNotNullParameter(convId, "convId");
        if (!this.initialized) {
            return null;
        }
        if (this.conversationStores.get(convId) == null) {
            Context context = this.context;
            String cid = this.cid;
            if (cid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCid");
                throw null;
            }
            ConvMsgDbHelper convMsgDbHelper = new ConvMsgDbHelper(context, convId, cid);
            this.conversationStores.put(convId, convMsgDbHelper);
        }
        Object obj = this.conversationStores.get(convId);
        Intrinsics.checkNotNull(obj);
        // Only the first row of loadRecent(1) is used; no rows gives null.
        ArrayList arrayList = ((ConvMsgDbHelper) obj).loadRecent(1);
        if (arrayList.isEmpty()) {
            return null;
        }
        try {
            byte[] asByteArray = ((ContentValues) arrayList.get(0)).getAsByteArray("blob");
            // A missing or non-byte blob makes getAsByteArray return null, and the resulting
            // exception, like a parse failure, is logged and turned into null.
            Object parseFrom = MsgOuterClass.Msg.parseFrom(com.google.protobuf.ByteString.copyFrom(asByteArray, 0, asByteArray.length));
            return (MsgOuterClass.Msg) parseFrom;
        } catch (Exception e) {
            Log.d("MsgDataManager", "getLastMessage failed: " + e);
            return null;
        }
    }

    public final synchronized void insertSent(MsgOuterClass.Msg msg) {
        if (!this.initialized) {
            return;
        }
        String conversationId = msg.getConversationId();
        if (this.conversationStores.get(conversationId) == null) {
            Context context = this.context;
            Intrinsics.checkNotNull(conversationId);
            String cid = this.cid;
            if (cid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCid");
                throw null;
            }
            ConvMsgDbHelper convMsgDbHelper = new ConvMsgDbHelper(context, conversationId, cid);
            this.conversationStores.put(conversationId, convMsgDbHelper);
        }
        Object obj = this.conversationStores.get(conversationId);
        Intrinsics.checkNotNull(obj);
        ConvMsgDbHelper convMsgDbHelper2 = (ConvMsgDbHelper) obj;
        MessageState messageState = MessageState.STATE_SEND;
        long jetTs = msg.getJetTs() * 1000000L;
        long id = msg.getId();
        byte[] byteArray = msg.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        int i = ConvMsgDbHelper.DEFAULT_KIND;
        // Stored as STATE_SEND with kind 5; the result of insertMsg is not returned to the caller.
        convMsgDbHelper2.insertMsg(messageState, jetTs, id, byteArray, 5);
    }

    /** A message sent from here is stored as sending. */
    public final void notifyMessage(MsgOuterClass.Msg msg) {
        // Not synchronized itself; the lock is taken inside insertSent.
        insertSent(msg);
    }

    public final synchronized void deleteConversation(String conversationId) {
        // Only the message queue is cleared for the id; the cached ConvMsgDbHelper stays in
        // conversationStores.
        this.messageQueue.clearConversation(conversationId);
    }
}
