/*
 * Opens a per-account SQLite file named mch_ plus the cid plus .db, holding one table that is
 * created on first open.
 */
package messagedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** An account's merchant conversations (conv_id, conv_blob, timestamp), which come as TargetMchMessage. */
public final class MchDbHelper extends SQLiteOpenHelper {
    public final String tableName = "mch";

    public MchDbHelper(Context context, String cid) {
        super(context, "mch_" + cid + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless when the table is already in the file, and
        // conv_id as primary key allows one row per conversation.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (conv_id TEXT PRIMARY KEY, conv_blob BLOB, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
