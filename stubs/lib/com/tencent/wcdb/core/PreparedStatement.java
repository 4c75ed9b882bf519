/*
 * Stand-in for WCDB's core.PreparedStatement (WCDB is not served): the generated bindings write an object's
 * fields into it (an Android SQLiteStatement) and read a result row back from it (a Cursor).
 */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class PreparedStatement {
    private final SQLiteStatement statement;
    private final Cursor cursor;

    PreparedStatement(SQLiteStatement statement, Cursor cursor) {
        this.statement = statement;
        this.cursor = cursor;
    }

    /** bindInteger(value, index) */
    public void case__3(int value, int index) {
        statement.bindLong(index, value);
    }

    /** bindInteger(value, index) for a long, index first */
    public void else__2(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindBool(value, index), index first */
    public void new__3(int index, boolean value) {
        statement.bindLong(index, value ? 1 : 0);
    }

    /** bindText(value, index), index first */
    public void this__3(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    /** A NULL column reads as "", as the bindings expect a non-null text. */
    public String getText(int index) {
        String text = cursor.getString(index);
        return text == null ? "" : text;
    }

    public String const__3(int index) {
        return getText(index);
    }

    /** getBool(index) */
    public boolean class__3(int index) {
        return cursor.getLong(index) != 0;
    }
}
