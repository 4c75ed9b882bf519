/*
 * Keeps the signed-in account's chat data: cached user profiles, in-memory message lists per
 * conversation, each conversation's latest activity time, and SQLite helpers opened per account
 * cid. The constructor starts a background HandlerThread and, when a cid is stored under "key_cid"
 * in the "local" preferences, calls initForCid to open the helpers and wire MsgDataManager2's
 * message queue to a dispatcher. Methods that write through userDb, convDb or msgDb need
 * initForCid to have run first. Incoming messages go through addReceivedMsgs or addMsg into
 * msgsByConv, the message table and the per-conversation state list. Outgoing messages are added
 * by addSendingMsg and turned into acknowledged records by ackMsg. release undoes initForCid and
 * also resets MsgDataManager2's shared state.
 */
package app.message;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import app.callback.MessageDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.im.ConversationInfo2;
import app.profile2.TypedCallbacks;
import com.zenranor.im.core.ConversationOuterClass;
import com.zenranor.im.core.MsgOuterClass;
import observer.ConsumerWrapper;
import reactive.SubscribeOnObservable;
import reactive.TimerObservable;
import scheduler.TaskScheduler;
import kotlin.text.StringsKt;
import messagedb.ConvMsgDbHelper;
import messagedb.MchDbHelper;
import messagedb.MessageRecord;
import messagedb.MessageState;
import messagedb.TableDbHelper;
import schedulers.SchedulerProvider;
import subject.MessageSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class MsgDataManager {
    /**
     * Built on the first getValue() by the lazy initializer; getInstance and instance() both
     * return this one object.
     */
    public static final Lazy instance = LazyKt.lazy(CacheProvider.instance);
    public final Context context;
    /**
     * Bound to the looper of the "IMDataManagerThread" thread started in the constructor.
     */
    public final Handler handler;
    public MchDbHelper extraDb;
    /**
     * The account's cid: null before initForCid and after release, which lets a later initForCid
     * with any cid run in full.
     */
    public String cid;
    public TableDbHelper userDb;
    public TableDbHelper convDb;
    public TableDbHelper cacheDb;
    public TableDbHelper msgDb;
    public TableDbHelper pendingDb;
    public ConversationListStore conversationStore;

    public ArrayList conversations = new ArrayList();
    /**
     * Serializes deletes on the pending table; handed out by getPendingMsgLock so outside callers
     * can hold the same lock.
     */
    public final Object lock = new Object();
    /**
     * Profiles keyed by cid; saveUserProfile adds one only after its row was written, and
     * resolveProfile reads here before the database.
     */
    public final ConcurrentHashMap userProfiles = new ConcurrentHashMap();
    /**
     * Conversation id to a ContentValues holding "last_time"; updateLastTime only ever raises the
     * stored value.
     */
    public final ConcurrentHashMap lastTimes = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingMsgs = new ConcurrentHashMap();
    public final ConcurrentHashMap ackStates = new ConcurrentHashMap();
    /**
     * One state list per conversation id, created empty on first request by getConversationState.
     */
    public final ConcurrentHashMap<String, MessageList2> conversationStates = new ConcurrentHashMap<>();
    /**
     * Plain HashMap of conversation id to received Msg objects; countMessages sums these lists,
     * and deleteConversationMsgs drops an entry.
     */
    public final HashMap msgsByConv = new HashMap();
    /** lastTimes under the name the conversation list's comparator reads */
    public final ConcurrentHashMap conversationValues = lastTimes;
    /** Streamed assistant replies on their way in: the latest piece per message id, and the text so
     *  far per message id as (content, reasoning). */
    public final ConcurrentHashMap<Long, MsgOuterClass.StreamTextMsg> streamingMsgs = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, kotlin.Pair<String, String>> streamingTexts = new ConcurrentHashMap<>();
    // The names the chat screen reads these by
    public final ConcurrentHashMap<Long, kotlin.Pair<String, String>> batchMsgContentPairs = streamingTexts;
    public final HashMap<String, java.util.List<?>> messagesByConversationId = msgsByConv;

    public static MsgDataManager getInstance() {
        return (MsgDataManager) instance.getValue();
    }

    public static MsgDataManager instance() {
        return getInstance();
    }

    /** The account's own cid (the chat list marks its own messages by it). */
    public String getSelfCid() {
        return cid;
    }

    public TableDbHelper getPendingMsgDb() {
        return pendingDb;
    }

    public Object getPendingMsgLock() {
        return lock;
    }

    public MchDbHelper getMchDb() {
        return extraDb;
    }

    /**
     * Same lookup as resolveProfile: the memory cache first, then the users table.
     */
    public ConversationInfo2 getUserProfile(String cid) {
        return resolveProfile(cid);
    }

    public void saveProfile(ConversationInfo2 userProfile) {
        saveUserProfile(userProfile);
    }

    public MsgDataManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("IMDataManagerThread");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        SharedPreferences prefs = context.getSharedPreferences("local", Context.MODE_PRIVATE);
        // The empty default means no account is stored, so no helper is opened until initForCid is
        // called.
        String cid_ = prefs.getString("key_cid", "");
        if (!TextUtils.isEmpty(cid_)) {
            String storedCid = prefs.getString("key_cid", "");
            initForCid(storedCid);
        }
    }

    /**
     * A cache hit returns at once; otherwise one row is read by cid from the users table, and null
     * comes back when nothing matches or no account is open. Null agent and remark strings become
     * "", integer flags above 0 become true, and the result is not put into the cache.
     */
    public ConversationInfo2 resolveProfile(String cid) {
        if (this.userProfiles != null) {
            ConversationInfo2 profile = (ConversationInfo2) this.userProfiles.get(cid);
            if (profile != null) {
                return profile;
            }
        }
        TableDbHelper userDb = this.userDb;
        if (userDb == null) {
            return null;
        }
        ConversationInfo2 result = null;
        // Holds the helper's monitor while the cursor is open, so other code that locks the same
        // helper cannot interleave with this read.
        synchronized (userDb) {
            SQLiteDatabase db = userDb.getReadableDatabase();
            String[] columns = {"uid", "cid", "nick", "avatar", "status", "agent_id", "agent_name", "agent_avatar",
                    "remark", "is_mch", "mch_name", "cert"};
            Cursor cursor = db.query(userDb.tableName, columns, "cid = ?", new String[]{cid}, null, null, null);
            if (cursor.moveToFirst()) {
                String uid = cursor.getString(0);
                String profileCid = cursor.getString(1);
                String nick = cursor.getString(2);
                String avatar = cursor.getString(3);
                int status = cursor.getInt(4);
                String agentId = cursor.getString(5);
                String agentName = cursor.getString(6);
                String agentAvatar = cursor.getString(7);
                String remark = cursor.getString(8);
                boolean mch = cursor.getInt(9) > 0;
                String mchName = cursor.getString(10);
                boolean cert = cursor.getInt(11) > 0;
                result = new ConversationInfo2(uid, profileCid, nick, avatar,
                        agentId == null ? "" : agentId, status,
                        agentName == null ? "" : agentName,
                        agentAvatar == null ? "" : agentAvatar,
                        remark == null ? "" : remark, mch,
                        mchName == null ? "" : mchName, cert);
            }
            cursor.close();
        }
        return result;
    }


    /**
     * Counts only what msgsByConv holds in memory, not the rows in the message table.
     */
    public int countMessages() {
        int count = 0;
        Iterator messagesValues = this.msgsByConv.values().iterator();
        while (messagesValues.hasNext()) {
            count += ((List)messagesValues.next()).size();
        }
        return count;
    }

    /**
     * A cid equal to the current one, ignoring case, returns early so the open helpers are kept.
     */
    public void initForCid(String cid) {
        if (cid.equalsIgnoreCase(this.cid)) {
            return;
        }

        this.cid = cid;
        MsgDataManager2 mManager = MsgDataManager2.sharedPool.get();
        // Under MsgDataManager2's lock: marks it initialized for this cid and subscribes a
        // MessageDispatcher to its message queue through a seconds-based timer observable run on
        // the io scheduler.
        synchronized (mManager) {
            Log.d("MsgDataManager", "init cid: " + cid);
            mManager.initialized = true;
            mManager.cid = cid;

            MessageSubject queue = mManager.messageQueue;
            TimeUnit unit = TimeUnit.SECONDS;
            TaskScheduler scheduler = SchedulerProvider.ioScheduler;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            TimerObservable timed = new TimerObservable(queue, unit, scheduler);
            com.bumptech.glide.Observable source = new SubscribeOnObservable(timed, scheduler);
            source.subscribe(new ConsumerWrapper(new MessageDispatcher(7, mManager)));
        }
        // The previous account's helpers are closed before the fields are pointed at new helpers
        // for this cid.
        this.closeHelpers();
        this.userDb = new TableDbHelper(this.context, this.cid, 4);
        this.convDb = new TableDbHelper(this.context, this.cid, 0);
        this.cacheDb = new TableDbHelper(this.context, this.cid, 1);
        this.msgDb = new TableDbHelper(this.context, this.cid, 3);
        this.pendingDb = new TableDbHelper(this.context, this.cid, 2);
        this.conversationStore = new ConversationListStore(this.context, this.cid);
        this.extraDb = new MchDbHelper(this.context, this.cid);
    }

    private void closeHelpers() {
        if (this.userDb != null) this.userDb.close();
        if (this.convDb != null) this.convDb.close();
        if (this.cacheDb != null) this.cacheDb.close();
        if (this.msgDb != null) this.msgDb.close();
        if (this.pendingDb != null) this.pendingDb.close();
        if (this.extraDb != null) this.extraDb.close();
    }

    public void updateConversationLast(String convId, String peerCid, MsgOuterClass.Msg msg) {
        // An unacknowledged message (ackTs 0) uses its jetTs. Otherwise ackTs is divided by
        // 1,000,000, so 1,700,000,000,000,000,000 becomes 1,700,000,000,000.
        long jetTs = msg.getAckTs() == 0 ? msg.getJetTs() : msg.getAckTs() / 1000000L;
        TableDbHelper convDb = this.convDb;
        String lastMsg = MessagePreview.previewText(msg);
        SQLiteDatabase db = convDb.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("conv_id", convId);
        values.put("peer_cid", peerCid);
        values.put("last_msg", lastMsg);
        values.put("last_time", Long.valueOf(jetTs));
        if (db != null) {
            // CONFLICT_REPLACE replaces any row that conflicts on the table's unique constraint
            // instead of failing. The in-memory last time is updated afterwards even when db is
            // null.
            db.insertWithOnConflict(convDb.tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        this.updateLastTime(convId, jetTs);
    }

    /**
     * The record goes to index 0 in STATE_SEND, and the list is flagged dirty; ackMsg later finds
     * it by its jetTs.
     */
    public void addSendingMsg(MsgOuterClass.Msg msg) {
        String cid = msg.getConversationId();
        MessageList stateList = this.getConversationState(cid);
        MessageRecord record = new MessageRecord(MessageState.STATE_SEND, msg, 0, false, "");
        stateList.items.add(0, record);
        stateList.dirty = true;
    }

    /**
     * Returns the first Single conversation whose cid list contains cid, or null. Iterating a
     * CopyOnWriteArrayList walks a snapshot, so concurrent changes do not throw.
     */
    public ConversationOuterClass.Conversation findSingleConversation(String cid) {
        MessageList store = this.conversationStore;
        for (ConversationOuterClass.Conversation conv : (CopyOnWriteArrayList<ConversationOuterClass.Conversation>) store.items) {
            if (conv.getType() == ConversationOuterClass.ConversationType.Single) {
                if (conv.getCidsList().contains(cid)) {
                    return conv;
                }
            }
        }
        return null;
    }

    /**
     * Persists through MsgDataManager2 first, then adds the message to the conversation's state
     * list through addByTime.
     */
    public void saveMsg(MsgOuterClass.Msg msg) {
        MsgDataManager2.insertMessage(MsgDataManager2.sharedPool.get(), msg);
        String cid = msg.getConversationId();
        MessageList2 stateList = this.getConversationState(cid);
        stateList.addByTime(msg);
    }

    /**
     * Clears the caches, closes the helpers and drops their references. It then marks
     * MsgDataManager2 uninitialized, closes and forgets its per-conversation stores, and blanks
     * its cid.
     */
    public void release() {
        this.userProfiles.clear();
        this.msgsByConv.clear();
        this.lastTimes.clear();
        this.conversationStates.clear();
        this.closeHelpers();
        this.cid = null;
        this.userDb = null;
        this.convDb = null;
        this.msgDb = null;
        this.pendingDb = null;
        this.conversationStore = null;

        MsgDataManager2 mManager = MsgDataManager2.sharedPool.get();
        Log.d("MsgDataManager", "unInit");
        mManager.initialized = false;
        for (ConvMsgDbHelper store : mManager.conversationStores.values()) {
            store.close();
        }
        mManager.conversationStores.clear();
        mManager.cid = "";
    }

    public MessageList2 getConversationState(String convId) {
        MessageList2 state = this.conversationStates.get(convId);
        if (state == null) {
            state = new MessageList2(convId);
            this.conversationStates.put(convId, state);
        }
        return state;
    }

    /**
     * An existing list is cleared and refilled rather than replaced, so holders of the old
     * reference see the new contents; only a null field adopts elems itself.
     */
    public synchronized void setConversations(ArrayList elems) {
        if (this.conversations == null) {
            this.conversations = elems;
        } else {
            this.conversations.clear();
            this.conversations.addAll(elems);
        }
    }

    /**
     * Each message is appended to its msgsByConv list, stored as unread under its ackTs, and put
     * at the front of its state list as STATE_RECEIPT. Unlike addMsg, this does not touch
     * lastTimes.
     */
    public void addReceivedMsgs(MsgOuterClass.MsgList ml) {
        Iterator iter = ml.getMsgsList().iterator();
        while(iter.hasNext()) {
            MsgOuterClass.Msg msg = (MsgOuterClass.Msg)iter.next();
            String cid = msg.getConversationId();
            List messageList = (List)this.msgsByConv.get(cid);
            if (messageList == null) {
                messageList = new ArrayList();
                this.msgsByConv.put(msg.getConversationId(), messageList);
            }
            this.msgDb.insertUnread(msg.getAckTs(), msg.getConversationId(), msg.toByteArray());

            messageList.add(msg);
            String cid2 = msg.getConversationId();
            MessageList stateList = this.getConversationState(cid2);
            MessageRecord record = new MessageRecord(MessageState.STATE_RECEIPT, msg, 0, false, "");
            stateList.items.add(0, record);
            stateList.dirty = true;
        }
    }

    /**
     * The read marker's id is compared with both id and ackTs. The first match gets retries set to
     * 1 and the scan stops; nothing changes when nothing matches.
     */
    public void markRead(MsgOuterClass.MsgRead msgRead) {
        String cid = msgRead.getConversationId();
        MessageList stateList = this.getConversationState(cid);

        long msgId = msgRead.getId();
        synchronized (stateList) {
            CopyOnWriteArrayList items = stateList.items;

            for (int i = 0; i < items.size(); i++) {
                MessageRecord stateRec = (MessageRecord)items.get(i);
                MsgOuterClass.Msg msg = stateRec.msg;
                if (msg.getId() == msgId || msg.getAckTs() == msgId) {
                    stateRec.retries = 1;
                    break;
                }
            }
        }
    }

    /**
     * Deletes the pending rows whose conv_id and jet_ts equal the ack's, with jet_ts bound as its
     * decimal string. It does nothing when no account is open.
     */
    public void deletePendingMsg(MsgOuterClass.MsgAck msg) {
        if (this.pendingDb == null) {
            return;
        }
        synchronized (this.lock) {
            TableDbHelper pendingDb = this.pendingDb;
            String[] args = new String[2];
            args[0] = msg.getConversationId();
            long jetTs = msg.getJetTs();
            SQLiteDatabase db = pendingDb.getWritableDatabase();
            args[1] = String.valueOf(jetTs);
            if (db != null) {
                db.delete(pendingDb.tableName, "conv_id = ? and jet_ts = ?", args);
            }
            Log.d("PendingMsgDB", "delete ");
        }
    }

    /** The conversation is open again: its messages waiting to be sent are dropped from the pending table. */
    public void deletePendingMsg(String conversationId) {
        if (this.pendingDb == null) {
            return;
        }
        synchronized (this.lock) {
            SQLiteDatabase db = this.pendingDb.getWritableDatabase();
            if (db != null) {
                db.delete(this.pendingDb.tableName, "conv_id = ?", new String[]{conversationId});
            }
        }
    }

    /**
     * Like addReceivedMsgs, but the message is placed in the state list by addByTime. The last
     * time uses ackTs / 1,000,000 with no jetTs fallback, so an ackTs of 0 gives 0, which never
     * raises an existing time.
     */
    public void addMsg(MsgOuterClass.Msg msg) {
        List<MsgOuterClass.Msg> mg = (List)this.msgsByConv.get(msg.getConversationId());
        if (mg == null) {
            mg = new ArrayList<>();

            this.msgsByConv.put(msg.getConversationId(), mg);
        }

        mg.add(msg);

        this.msgDb.insertUnread(msg.getAckTs(), msg.getConversationId(), msg.toByteArray());
        MessageList2 stateList = this.getConversationState(msg.getConversationId());
        stateList.addByTime(msg);

        this.updateLastTime(msg.getConversationId(), msg.getAckTs() / 1000000L);
    }

    /**
     * The state list is found by the new message's conversation, while the database store is
     * found, or opened lazily, by the old message's conversation. The row is rewritten by the old
     * id, and only while MsgDataManager2 is initialized.
     */
    public void updateMsg(MsgOuterClass.Msg msg, MsgOuterClass.Msg oldMsg) {
        String cid = msg.getConversationId();
        MessageList2 stateList = this.getConversationState(cid);
        stateList.updateReceipt(msg);

        MsgDataManager2 mManager = MsgDataManager2.sharedPool.get();
        synchronized (mManager) {
            if (mManager.initialized) {
                String cid_ = oldMsg.getConversationId();
                if (mManager.conversationStores.get(cid_) == null) {
                    ConvMsgDbHelper newStore = new ConvMsgDbHelper(mManager.context, cid_, mManager.cid);
                    mManager.conversationStores.put(cid_, newStore);
                }
                Log.d("MsgDataManager", "updateMsgData " + oldMsg + " to " + msg);
                ConvMsgDbHelper updater = mManager.conversationStores.get(cid_);
                updater.updateMsgById(msg, oldMsg.getId());
            }
        }
    }

    /**
     * Writing is skipped when the cached profile already has the same avatar, nick and remark,
     * compared ignoring case, and the same mch and enabled flags. Fields such as agentName are not
     * compared, so a change only there is not written.
     */
    public void saveUserProfile(ConversationInfo2 userProfile) {
        ConversationInfo2 lastProfile = (ConversationInfo2)this.userProfiles.get(userProfile.cid);

        boolean cert = userProfile.enabled;
        boolean mch = userProfile.mch;
        String remark = userProfile.remark;
        String nick = userProfile.nick;
        String avatar = userProfile.avatar;
        if (lastProfile != null && StringsKt.equals(lastProfile.avatar, avatar, true) && StringsKt.equals(lastProfile.nick, nick, true)
                && StringsKt.equals(lastProfile.remark, remark, true) && lastProfile.mch == mch && lastProfile.enabled == cert) {
            return;
        }

        TableDbHelper userDb = this.userDb;
        SQLiteDatabase db = userDb.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("uid", userProfile.uid);
        values.put("cid", userProfile.cid);
        values.put("nick", nick);
        values.put("avatar", avatar);
        // The status column takes roleType, and further down the cert column takes enabled as 1 or
        // 0.
        values.put("status", Integer.valueOf(userProfile.roleType));
        values.put("agent_id", userProfile.agentId);
        values.put("agent_name", userProfile.agentName);
        values.put("agent_avatar", userProfile.agentAvatar);
        values.put("remark", remark);
        values.put("is_mch", Integer.valueOf(mch ? 1 : 0));
        values.put("mch_name", userProfile.mchName);
        values.put("cert", Integer.valueOf(cert ? 1 : 0));
        long rowId = db.insertWithOnConflict(userDb.tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on error, and the cache is updated only after a
        // successful write.
        if (rowId >= 0L) {
            this.userProfiles.put(userProfile.cid, userProfile);
        }
    }

    /**
     * Returns the first cid in the list that is not the account's own. With [me, bob] it returns
     * bob; with [me] or an empty list the loop runs out and the own cid comes back.
     */
    public String pickPeerCid(ConversationOuterClass.Conversation conv) {
        Iterator iterator = conv.getCidsList().iterator();

        String uid;
        do {
            if (!iterator.hasNext()) {
                return this.cid;
            }

            uid = (String)iterator.next();
        } while(Objects.equals(this.cid, uid));

        return uid;
    }

    /**
     * The first record whose jetTs equals the ack's is rebuilt with the ack's ackTs and id. A
     * moderated ack also replaces the blob with the moderated text as UTF-8. The new STATE_ACK
     * record carries the blocked flag and message and takes the same index. Returns null when no
     * record matches; the size is read once before the loop.
     */
    public MsgOuterClass.Msg ackMsg(MsgOuterClass.MsgAck ack) {
        String cid = ack.getConversationId();
        MessageList stateList = this.getConversationState(cid);
        CopyOnWriteArrayList items = stateList.items;
        int size = items.size();

        for(int i = 0; i < size; ++i) {
            MsgOuterClass.Msg msg_ = ((MessageRecord)items.get(i)).msg;
            if (msg_.getJetTs() == ack.getJetTs()) {
                MsgOuterClass.Msg.Builder msgBuilder = MsgOuterClass.Msg.newBuilder(msg_).setAckTs(ack.getAckTs()).setId(ack.getId());
                if (ack.getModerated() == true) {
                    msgBuilder.setBlob(com.google.protobuf.ByteString.copyFromUtf8(ack.getModeratedMessage()));
                }

                MsgOuterClass.Msg ackMsg = msgBuilder.build();
                MessageRecord record = new MessageRecord(
                        MessageState.STATE_ACK,
                        ackMsg,
                        0,
                        ack.getBlocked(),
                        ack.getBlockMessage()
                );
                stateList.replaceAt(i, record);
                return ackMsg;
            }
        }
        return null;
    }

    /**
     * Removes the conversation from memory and deletes its rows from the message table.
     */
    public synchronized void deleteConversationMsgs(String cid) {
        this.msgsByConv.remove(cid);
        TableDbHelper msgDb = this.msgDb;
        SQLiteDatabase db = msgDb.getWritableDatabase();
        if (db != null) {
            db.delete(msgDb.tableName, "conv_id = ?", new String[]{cid});
        }
    }

    /**
     * Keeps the larger time. With 100 stored, 90 leaves it unchanged and 120 replaces it. A
     * missing entry is always created, so getAsLong reads a value this method put.
     */
    public void updateLastTime(String convId, long time) {
        ContentValues values = (ContentValues)this.lastTimes.get(convId);
        if (values == null || values != null && values.getAsLong("last_time").longValue() < time) {
            values = new ContentValues();
            values.put("last_time", time);

            this.lastTimes.put(convId, values);
        }
    }
}
