package messagedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenranor.im.core.MsgOuterClass;

import java.util.ArrayList;

/**
 * The stored messages of one conversation of an account. ts is the server ack time of a received
 * message, or the send time (scaled to the same unit) of one sent from here, until its ack comes.
 */
public final class ConvMsgDbHelper extends SQLiteOpenHelper {
    /** kind of a message sent from this device; received ones are stored with 4 */
    public static final int DEFAULT_KIND = 5;
    public final String tableName = "msg";

    public ConvMsgDbHelper(Context context, String convId, String cid) {
        super(context, "conv_" + cid + "_" + convId + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (msg_id INTEGER, ts INTEGER, state INTEGER, kind INTEGER,"
                + " blob BLOB, is_read INTEGER DEFAULT 0, blocked INTEGER DEFAULT 0, block_msg TEXT DEFAULT '',"
                + " UNIQUE (ts, msg_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** False when the message is stored already. */
    public boolean insertMsg(MessageState state, long ts, long id, byte[] blob, int kind) {
        ContentValues values = new ContentValues();
        values.put("msg_id", id);
        values.put("ts", ts);
        values.put("state", state.code);
        values.put("kind", kind);
        values.put("blob", blob);
        return getWritableDatabase().insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /** Newest first, at most limit rows: blob, state, is_read, blocked, block_msg. */
    public ArrayList<ContentValues> loadRecent(int limit) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(tableName, new String[]{"blob", "state", "is_read", "blocked", "block_msg"},
                null, null, null, null, "ts DESC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                values.put("blob", cursor.getBlob(0));
                values.put("state", cursor.getInt(1));
                values.put("is_read", cursor.getInt(2));
                values.put("blocked", cursor.getInt(3));
                values.put("block_msg", cursor.getString(4));
                rows.add(values);
            }
        }
        return rows;
    }

    /** The ack of the message sent at ts: its server id, the acked message (if known) and the block verdict. */
    public void markBlocked(long ts, long id, MsgOuterClass.Msg msg, boolean blocked, String blockMessage) {
        ContentValues values = new ContentValues();
        values.put("msg_id", id);
        values.put("state", MessageState.STATE_ACK.code);
        if (msg != null) {
            values.put("blob", msg.toByteArray());
        }
        values.put("blocked", blocked ? 1 : 0);
        values.put("block_msg", blockMessage);
        getWritableDatabase().update(tableName, values, "ts = ?", new String[]{String.valueOf(ts)});
    }

    public void updateMsgById(MsgOuterClass.Msg msg, long oldId) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msg.getId());
        values.put("blob", msg.toByteArray());
        getWritableDatabase().update(tableName, values, "msg_id = ?", new String[]{String.valueOf(oldId)});
    }
}
