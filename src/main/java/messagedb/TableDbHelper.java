/*
 * Gives each account one SQLite file per table kind, with the table name and column layout both
 * picked by kind from parallel arrays. The constructor fixes kind, so the methods only work on the
 * instance whose table has their columns: loadDraft for kind 1, insertPending and queryPendingMsgs
 * for kind 2, insertUnread for kind 3.
 */
package messagedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One of an account's IM tables, each in its own database file named after the table and the cid:
 * kind 0 the conversation list (last message and time per conversation), 1 the drafts, 2 the
 * messages waiting to be sent, 3 the received messages, 4 the user profiles.
 */
public final class TableDbHelper extends SQLiteOpenHelper {
    /**
     * Indexed by kind in step with SCHEMAS, so a kind outside 0 to 4 makes the constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] TABLES = {"conv", "draft", "pending", "msg", "user"};
    static final String[] SCHEMAS = {
            "conv_id TEXT PRIMARY KEY, peer_cid TEXT, last_msg TEXT, last_time INTEGER",
            "conv_id TEXT PRIMARY KEY, draft TEXT, timestamp INTEGER",
            "conv_id TEXT, jet_ts INTEGER, blob_msg BLOB, blob_conv BLOB, PRIMARY KEY (conv_id, jet_ts)",
            "conv_id TEXT, ack_ts INTEGER, blob BLOB, PRIMARY KEY (conv_id, ack_ts)",
            "uid TEXT, cid TEXT PRIMARY KEY, nick TEXT, avatar TEXT, status INTEGER, agent_id TEXT, agent_name TEXT,"
                    + " agent_avatar TEXT, remark TEXT, is_mch INTEGER, mch_name TEXT, cert INTEGER"};

    public final String tableName;
    final int kind;

    public TableDbHelper(Context context, String cid, int kind) {
        // For example, kind 2 and cid abc open pending_abc.db. The array is read while the
        // arguments to super are evaluated, so a bad kind fails before any field is set.
        super(context, TABLES[kind] + "_" + cid + ".db", null, 1);
        this.kind = kind;
        this.tableName = TABLES[kind];
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + SCHEMAS[kind] + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A draft of a conversation; draft is null when there is none. */
    public static final class Draft {
        public final String draft;
        public final long timestamp;

        Draft(String draft, long timestamp) {
            this.draft = draft;
            this.timestamp = timestamp;
        }
    }

    public Draft loadDraft(String convId) {
        try (Cursor cursor = getReadableDatabase().query(tableName, new String[]{"draft", "timestamp"},
                "conv_id = ?", new String[]{convId}, null, null, null)) {
            // Only the first row is read, and conv_id is the draft table's primary key, so there
            // is at most one. A missing row yields a Draft with null text and timestamp 0 rather
            // than null.
            return cursor.moveToFirst() ? new Draft(cursor.getString(0), cursor.getLong(1)) : new Draft(null, 0);
        }
    }

    public void insertPending(String convId, long jetTs, byte[] msg, byte[] conversation) {
        ContentValues values = new ContentValues();
        values.put("conv_id", convId);
        values.put("jet_ts", jetTs);
        values.put("blob_msg", msg);
        values.put("blob_conv", conversation);
        // CONFLICT_REPLACE makes a second insert with the same conv_id and jet_ts overwrite the
        // earlier row instead of failing.
        getWritableDatabase().insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The messages still waiting to be sent, oldest first. */
    public List<ContentValues> queryPendingMsgs() {
        List<ContentValues> rows = new ArrayList<>();
        // The rows are ordered by jet_ts alone, so rows from different conversations interleave by
        // time. The column order here fixes the cursor indexes read below.
        try (Cursor cursor = getReadableDatabase().query(tableName, new String[]{"conv_id", "jet_ts", "blob_msg", "blob_conv"},
                null, null, null, null, "jet_ts")) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                values.put("conv_id", cursor.getString(0));
                values.put("jet_ts", cursor.getLong(1));
                values.put("blob_msg", cursor.getBlob(2));
                values.put("blob_conv", cursor.getBlob(3));
                rows.add(values);
            }
        }
        return rows;
    }

    public void insertUnread(long ackTs, String convId, byte[] blob) {
        ContentValues values = new ContentValues();
        values.put("conv_id", convId);
        values.put("ack_ts", ackTs);
        values.put("blob", blob);
        // The key is conv_id with ack_ts, so a repeated acknowledgement time for a conversation
        // replaces the stored blob.
        getWritableDatabase().insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
