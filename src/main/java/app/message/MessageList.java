package app.message;

import messagedb.MessageRecord;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list the chat screens show, optionally saved to a file: an int 2, the list's key, the count,
 * then each item as the subclass writes it (ConversationListStore reads that layout back). dirty
 * marks changes not yet saved. A subclass names its key and item writer under either name of
 * each pair (getStoreName / getFileKey, writeEntry / writeItem).
 */
public abstract class MessageList {
    /** The items; a message list holds MessageRecords, so get() hands them out typed. */
    public static final class Items extends CopyOnWriteArrayList {
        @Override
        public MessageRecord get(int index) {
            return (MessageRecord) super.get(index);
        }
    }

    public final Items items = new Items();
    /** items under the names the adapters and the IM handlers use */
    public final Items records = items;
    public final Items messages = items;
    public final Items conversationList = items;
    public volatile boolean dirty;
    public File file;
    public boolean loaded;
    public boolean active = true;

    public synchronized void clear() {
        items.clear();
        dirty = true;
    }

    public synchronized void set(int index, MessageRecord record) {
        items.set(index, record);
        dirty = true;
    }

    public void replaceAt(int index, MessageRecord record) {
        set(index, record);
    }

    public boolean isDirty() {
        return dirty;
    }

    public String getFileKey() {
        return getStoreName();
    }

    public String getStoreName() {
        return getFileKey();
    }

    public void writeItem(DataOutputStream out, Object item) throws IOException {
        writeEntry(out, item);
    }

    public void writeEntry(DataOutputStream out, Object item) throws IOException {
        writeItem(out, item);
    }

    /** Saves the list to its file, if it has one. */
    public synchronized void flush() {
        if (file == null) {
            dirty = false;
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            Object[] snapshot = items.toArray();
            out.writeInt(2);
            out.writeUTF(getFileKey());
            out.writeInt(snapshot.length);
            for (Object item : snapshot) {
                writeItem(out, item);
            }
            dirty = false;
        } catch (IOException e) {
            android.util.Log.e("ListFile", "save: " + file, e);
        }
    }

    /** The app goes to the background: unsaved changes are written out. */
    public void pause() {
        if (dirty) {
            flush();
        }
    }
}
