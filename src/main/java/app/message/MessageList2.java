/*
 * Keeps a conversation's MessageRecords in the inherited items list, with messagesById as an id
 * index beside it. The constructor fills both from every stored row of the conversation, read
 * through a ConvMsgDbHelper that MsgDataManager2 caches per cid under its lock. addByTime places
 * incoming messages in order with the newest first, and updateReceipt replaces a record in place.
 * writeEntry serializes each record for the inherited store named "msg". Mutators are
 * synchronized, and insertAt and append set dirty so the list gets written.
 */
package app.message;

import android.content.ContentValues;
import android.util.Log;

import com.zenranor.im.core.MsgOuterClass;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.PriorityQueue;

import messagedb.ConvMsgDbHelper;
import messagedb.MessageRecord;
import messagedb.MessageState;

import okio.ByteString;

public final class MessageList2 extends MessageList {
    /**
     * Maps a message id to its record, and a later put for the same id replaces the earlier one.
     * insertAt, append and updateReceipt keep it in step with items.
     */
    public final HashMap<Long, MessageRecord> messagesById = new HashMap<Long, MessageRecord>();

    public MessageList2(String cid) {
        Collection<MessageRecord> sortedMessage = null;

        PriorityQueue<MessageRecord> msgList = new PriorityQueue<MessageRecord>();

        MsgDataManager2 manager = MsgDataManager2.Companion.acquire();
        ArrayList<MessageRecord> allMessage = null;
        synchronized (manager) {
            // If the manager is not initialized yet, nothing is loaded and the list starts empty.
            if (manager.initialized) {
                // Creates the helper on first use for this cid and caches it, passing the
                // manager's own cid as well.
                if (manager.conversationStores.get(cid) == null) {
                    manager.conversationStores.put(cid, new ConvMsgDbHelper(manager.context, cid, manager.cid));
                }

                // Integer.MAX_VALUE asks for every stored row, not just a recent window.
                var recentMessage = manager.conversationStores.get(cid).loadRecent(Integer.MAX_VALUE);

                if (!recentMessage.isEmpty()) {
                    try {
                        allMessage = new ArrayList<>();
                        for (ContentValues s : recentMessage) {
                            var blob = s.getAsByteArray("blob");
                            MsgOuterClass.Msg m = MsgOuterClass.Msg.parseFrom(
                                    com.google.protobuf.ByteString.copyFrom(blob, 0, blob.length));
                            MessageState state = app.profile2.TypedCallbacks.fromValue(s.getAsInteger("state"));
                            int unRead = s.getAsInteger("is_read");
                            // A missing or null blocked column counts as not blocked, and only the
                            // value 1 means blocked.
                            boolean block = s.getAsInteger("blocked") != null && s.getAsInteger("blocked") == 1;
                            // A null block_msg throws here, which sends the whole load to the
                            // catch below.
                            String blockMessage = Objects.requireNonNull(s.getAsString("block_msg"));
                            allMessage.add(new MessageRecord(state, m, unRead, block, blockMessage));
                        }
                    } catch (Exception e) {
                        Log.d("MsgDataManager", "getAllMessage failed: " + e);
                        allMessage = null;
                    }
                }
            }
        }

        if(allMessage != null) {
            sortedMessage = allMessage;
        }
        Log.d("ListFile","load from database");

        if (sortedMessage != null) {
            // Rows go in ahead of any existing items, in the order the database returned them.
            items.addAll(0, sortedMessage);
            dirty = true;

            for (MessageRecord rec : sortedMessage) {
                // When two rows share an id, the later row's record is the one kept in the map.
                messagesById.put(rec.msg.getId(), rec);
            }
        }
    }

    public final synchronized void insertAt(int position, MessageRecord rec) {
        items.add(position, rec);
        dirty = true;
        messagesById.put(rec.msg.getId(), rec);
    }

    /**
     * The map lookup skips the linear scan for unknown ids. Otherwise the scan returns the first
     * position whose id matches, or -1 if none does.
     */
    public final synchronized int indexOfId(long msgId) {
        MessageRecord rec = messagesById.get(msgId);
        if (rec != null) {
            for (int i = 0; i < items.size(); ++i) {
                if (items.get(i).msg.getId() == msgId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final synchronized void updateReceipt(MsgOuterClass.Msg m) {
        // The replacement record has its retries reset to 0, is unblocked and has an empty block
        // message. The method does nothing if no entry has this id.
        MessageRecord rec = new MessageRecord(MessageState.STATE_RECEIPT, m, 0, false, "");
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).msg.getId() == rec.msg.getId()) {
                set(i, rec);
                messagesById.put(rec.msg.getId(), rec);
                break;
            }
        }
    }

    @Override
    public final synchronized void clear() {
        super.clear();
        messagesById.clear();
    }

    /**
     * position must be a valid index into items, such as one returned by indexOfId.
     */
    public final synchronized void replaceWithReceipt(MsgOuterClass.Msg m, int position) {
        set(position, new MessageRecord(MessageState.STATE_RECEIPT, m, 0, false, ""));
    }

    public final synchronized void append(MessageRecord rec) {
        items.add(rec);
        dirty = true;
        messagesById.put(rec.msg.getId(), rec);
    }

    public final synchronized void addByTime(MsgOuterClass.Msg msg) {
        // An Assistant message already in the list replaces its record in place instead of being
        // added again.
        if (msg.getRole() == MsgOuterClass.Role.Assistant) {
            int position = indexOfId(msg.getId());
            if (position >= 0) {
                Log.d("ListFile", "addByTime updatePosition:" + position);
                replaceWithReceipt(msg, position);
                return;
            }
        }

        Log.d("ListFile", "addByTime msg: " + msg);

        String cid2 = MessagePreview.getInstance().cid;
        MessageRecord rec = new MessageRecord(MessageState.STATE_RECEIPT, msg, 0, false, "");
        // Insert before the first older entry, or replace the entry with the same id.
        int i = 0;
        for (; i < items.size(); ++i) {
            MsgOuterClass.Msg cur = items.get(i).msg;
            // When both ids are positive, order goes by id, descending. Example: with ids [9,7,4],
            // msg 8 skips 9 and goes in before 7, giving [9,8,7,4], while an equal id replaces the
            // entry.
            if (msg.getId() > 0 &&  cur.getId() > 0) {
                if (msg.getId() > cur.getId()) {
                    insertAt(i, rec);
                    return;
                }

                else if (msg.getId() == cur.getId()) {
                    set(i, rec);
                    return;
                }
            } else if (cur.getCid().equals(cid2)) {
                if (msg.getAckTs() > (cur.getJetTs() * 1000000)) {
                    insertAt(i, rec);
                    return;
                }
            } else {
                // Otherwise order goes by jetTs, descending. An equal jetTs with an equal ackTs is
                // treated as a duplicate and dropped, while a differing ackTs goes in before the
                // entry.
                if (msg.getJetTs() > cur.getJetTs()) {
                    insertAt(i, rec);
                    return;
                } else if (msg.getJetTs() == cur.getJetTs()) {
                    if (msg.getAckTs() != cur.getAckTs()) {
                        insertAt(i, rec);
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
        // Reached when the list is empty or no entry was passed, so the message goes at the end.
        append(rec);
    }

    /** addByTime under the names the IM handlers use: a streamed reply's first piece, a pulled message */
    public final void addMessage(MsgOuterClass.Msg msg) {
        addByTime(msg);
    }

    public final void add(MsgOuterClass.Msg msg) {
        addByTime(msg);
    }

    /** The record of a streamed reply takes its latest piece. */
    public final void updateMessage(MsgOuterClass.Msg msg) {
        updateReceipt(msg);
    }

    @Override
    public final String getStoreName() {
        return "msg";
    }

    @Override
    public final void writeEntry(DataOutputStream dos, Object o) throws IOException {
        MessageRecord mw = (MessageRecord) o;
        com.google.protobuf.ByteString buff = mw.msg.toByteString();
        dos.writeInt(buff.size());
        int size = buff.size();
        byte[] bytes;
        // An empty message writes a length of 0 and no payload bytes.
        if (size == 0) {
            bytes = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            buff.copyTo(bytes, 0);
        }
        dos.write(bytes);
        dos.writeInt(mw.state.value);
        dos.writeInt(mw.retries);
        dos.writeBoolean(mw.blocked);
        dos.writeUTF(mw.blockMessage);

        MsgOuterClass.Msg msg = mw.msg;
        // These lines only log the entry; they write nothing to dos.
        var bb2 = ByteString.of(msg.toByteArray());
        var bb = msg.toByteString().toStringUtf8();
        Log.d("ListFile",  "MsgFile writeEntry " + bb2 + ", " + bb);
    }
}
