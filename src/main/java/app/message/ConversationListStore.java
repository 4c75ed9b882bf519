/*
 * Keeps the conversation list in memory and on disk: the constructor fills the inherited items
 * from the app file conv_<str>.dat, laid out as an int version 2, the key "conversation", a count,
 * then one modified-UTF string per Conversation. reload puts a sorted batch in front of the
 * existing items, optionally extended with every conv_blob row of MessagePreview's extra database,
 * and rebuilds conversationsById from that batch alone. containsSysConversation caches in
 * sysConversationFound whether any Sys-type conversation has been seen, and writeItem encodes each
 * item in the same string form the constructor decodes.
 */
package app.message;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenranor.im.core.ConversationOuterClass;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import messagedb.ConversationComparator;
import messagedb.MchDbHelper;
import util.CloseUtils;

public final class ConversationListStore extends MessageList {
    public final ConcurrentHashMap conversationsById;
    public boolean sysConversationFound;


    public ConversationListStore(Context context, String str) {
        this.sysConversationFound = false;
        this.conversationsById = new ConcurrentHashMap();
        File fileStreamPath = context.getFileStreamPath("conv_" + str + ".dat");
        clear();
        this.file = fileStreamPath;
        // Only reload sets loaded to true; a file load alone leaves it false.
        this.loaded = false;
        DataInputStream dataInputStream = null;
        try {
            List linkedList = new LinkedList();
            // A missing file is not an error: the FileNotFoundException from here is swallowed and
            // the list starts empty.
            FileInputStream fileInputStream = new FileInputStream(fileStreamPath);
            dataInputStream = new DataInputStream(fileInputStream);
            int readInt = dataInputStream.readInt();
            String readUTF = dataInputStream.readUTF();
            ConversationOuterClass.Conversation parseFrom;
            // A different version or key yields no items without error; a file too short for the
            // header throws EOFException, which is logged below.
            if (readInt == 2 && "conversation".equals(readUTF)) {
                readInt = dataInputStream.readInt();
                for (int i = 0; i < readInt; i++) {
                    String readUTF2 = dataInputStream.readUTF();
                    // ISO-8859-1 maps each char 0 to 255 to one byte, so the string written by
                    // writeItem turns back into the exact protobuf bytes.
                    parseFrom = ConversationOuterClass.Conversation.parseFrom(com.google.protobuf.ByteString.copyFrom(readUTF2, StandardCharsets.ISO_8859_1));
                    if (parseFrom != null) {
                        linkedList.add(parseFrom);
                    }
                }
                Log.d("ListFile", "read entry: " + fileStreamPath.getPath() + " " + readInt);
            }
            // Items are added only after every entry has parsed, so a failure partway through
            // leaves items untouched.
            this.items.addAll(linkedList);
            dataInputStream.close();
            fileInputStream.close();
            Log.d("ListFile", "load: " + linkedList.size() + " items");
            linkedList.size();
        } catch (FileNotFoundException unused) {
        } catch (Throwable e) {
            Log.e("ListFile", "load: ", e);
        } finally {
            CloseUtils.closeQuietly(dataInputStream);
        }
    }

    /**
     * list is changed in place: database rows are appended and the whole list is sorted. The id
     * index is rebuilt from this batch only, and sysConversationFound, once true, is never
     * cleared.
     */
    public final void reload(ArrayList list, boolean fromDatabase, ConversationComparator comparator) {
        try {
            this.conversationsById.clear();
            if (fromDatabase) {
                Lazy instanceDelegate = MsgDataManager.instance;
                messagedb.MchDbHelper mchDbHelper = MessagePreview.getInstance().extraDb;
                List arrayList = null;
                // With no extra database the list is sorted as passed.
                if (mchDbHelper != null) {
                    SQLiteDatabase readableDatabase = mchDbHelper.getReadableDatabase();
                    String[] strArr = new String[]{"conv_blob"};
                    Cursor query = readableDatabase.query(mchDbHelper.tableName, strArr, null, null, null, null, null);Intrinsics.checkNotNullExpressionValue(query, "query(...)");
                    List arrayList2 = new ArrayList();
                    while (query.moveToNext()) {
                        byte[] blob = query.getBlob(0);
                        // A blob that fails to parse ends reload at the rethrow below, with the
                        // index already cleared and items unchanged.
                        arrayList2.add(ConversationOuterClass.Conversation.parseFrom(blob));
                    }
                    CloseUtils.closeQuietly(query);
                    arrayList = arrayList2;
                }
                if (arrayList != null) {
                    list.addAll(arrayList);
                }
            }
            Collections.sort(list, comparator);
            this.items.addAll(0, list);
            this.loaded = true;
            for (ConversationOuterClass.Conversation conversation : (ArrayList<ConversationOuterClass.Conversation>) list) {
                if (!this.sysConversationFound && conversation.getType() == ConversationOuterClass.ConversationType.Sys) {
                    this.sysConversationFound = true;
                }
                // For duplicate ids the one later in sorted order replaces the earlier one in the
                // index.
                this.conversationsById.put(conversation.getId(), conversation);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The id index under the name the IM client reads. */
    public final ConcurrentHashMap getConversations() {
        return this.conversationsById;
    }

    public final boolean containsSysConversation() {
        if (this.sysConversationFound) {
            return true;
        }
        // The scan runs over a toArray copy rather than items itself; a hit is cached so later
        // calls return at once.
        Object[] snapshot = this.items.toArray();
        List arrayList = new ArrayList(snapshot.length);
        for (Object item : snapshot) {
            arrayList.add(item);
        }

        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            if (((ConversationOuterClass.Conversation) iterator.next()).getType() == ConversationOuterClass.ConversationType.Sys) {
                this.sysConversationFound = true;
                return true;
            }
        }
        return false;
    }


    @Override
    public final String getFileKey() {
        // Must equal the key the constructor checks, or saved files load as empty.
        return "conversation";
    }

    @Override
    public final void writeItem(DataOutputStream dataOutput, Object item) throws IOException {
        // writeUTF throws UTFDataFormatException past 65535 encoded bytes, and chars 128 to 255
        // take two bytes each, so a large conversation cannot be written this way.
        dataOutput.writeUTF(((ConversationOuterClass.Conversation) item).toByteString().toString(StandardCharsets.ISO_8859_1));
    }

    // Rethrows checked parse errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown unchanged; the method never
        // returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
