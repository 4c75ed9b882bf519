/*
 * Stand-in for WCDB's core.Database (WCDB is not served): the object-relational calls the DAOs make, done
 * over Android's SQLite on the same file. Values always go in as parameters.
 */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import binding.EntityBinding;
import binding.EntityField;

public class Database {
    // ContactsDao pages its lists by this many rows.
    private static final long PAGE_SIZE = 100;

    private final String path;
    private SQLiteDatabase db;

    public Database(String path) {
        this.path = path;
    }

    // Opened on first use, as WCDB does.
    private synchronized SQLiteDatabase db() {
        if (db == null || !db.isOpen()) {
            File parent = new File(path).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            db = SQLiteDatabase.openOrCreateDatabase(path, null);
        }
        return db;
    }

    public void createTable(String tableName, EntityBinding binding) {
        // An existing table is left as it is here, while WCDB's createTable also adds the columns
        // that the binding declares and the table lacks.
        db().execSQL(binding.baseBinding().createTableSql(tableName));
    }

    public void case__3(String tableName, EntityBinding binding) {
        createTable(tableName, binding);
    }

    public void insertObject(Object object, EntityField[] fields, String tableName) {
        EntityBinding binding = fields[0].binding;
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            columns.append(i == 0 ? "" : ", ").append(fields[i].quotedName());
            values.append(i == 0 ? "?" : ", ?");
        }
        SQLiteStatement statement = db().compileStatement(
                "INSERT INTO \"" + tableName + "\"(" + columns + ") VALUES(" + values + ")");
        try {
            boolean autoIncrement = binding.isAutoIncrement(object);
            PreparedStatement prepared = new PreparedStatement(statement, null);
            for (int i = 0; i < fields.length; i++) {
                if (autoIncrement && fields[i].isAutoIncrement) {
                    statement.bindNull(i + 1);
                } else {
                    binding.bindField(object, fields[i], i + 1, prepared);
                }
            }
            long rowId = statement.executeInsert();
            if (autoIncrement) {
                binding.setLastInsertRowId(object, rowId);
            }
        } finally {
            statement.close();
        }
    }

    public void class__3(Object object, EntityField[] fields, String tableName) {
        insertObject(object, fields, tableName);
    }

    public void updateObject(Object object, EntityField[] fields, String tableName, Expression condition) {
        EntityBinding binding = fields[0].binding;
        StringBuilder sql = new StringBuilder("UPDATE \"").append(tableName).append("\" SET ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(fields[i].quotedName()).append(" = ?");
        }
        sql.append(" WHERE ").append(condition.sql);
        SQLiteStatement statement = db().compileStatement(sql.toString());
        try {
            PreparedStatement prepared = new PreparedStatement(statement, null);
            for (int i = 0; i < fields.length; i++) {
                binding.bindField(object, fields[i], i + 1, prepared);
            }
            bindArgs(statement, fields.length, condition.args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void final__3(Object object, EntityField[] fields, String tableName, Expression condition) {
        updateObject(object, fields, tableName, condition);
    }

    public void deleteObjects(String tableName, Expression condition) {
        SQLiteStatement statement = db().compileStatement("DELETE FROM \"" + tableName + "\" WHERE " + condition.sql);
        try {
            bindArgs(statement, 0, condition.args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void else__2(String tableName, Expression condition) {
        deleteObjects(tableName, condition);
    }

    public <T> ArrayList<T> getAllObjects(EntityField[] fields, String tableName) {
        return select(fields, tableName, null, null, -1, 0);
    }

    public <T> ArrayList<T> getAllObjects(EntityField[] fields, String tableName, Expression condition) {
        return select(fields, tableName, condition, null, -1, 0);
    }

    public <T> ArrayList<T> goto__3(EntityField[] fields, String tableName) {
        return getAllObjects(fields, tableName);
    }

    public <T> ArrayList<T> this__3(EntityField[] fields, String tableName, Expression condition) {
        return getAllObjects(fields, tableName, condition);
    }

    /** One page of rows that match, in the given order, starting at offset. */
    public <T> ArrayList<T> break__3(EntityField[] fields, String tableName, Expression condition,
                                     OrderingTerm order, long offset) {
        return select(fields, tableName, condition, order, PAGE_SIZE, offset);
    }

    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> select(EntityField[] fields, String tableName, Expression condition,
                                    OrderingTerm order, long limit, long offset) {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(fields[i].quotedName());
        }
        sql.append(" FROM \"").append(tableName).append('"');
        List<Object> args = new ArrayList<>();
        if (condition != null) {
            sql.append(" WHERE ").append(condition.sql);
            args.addAll(condition.args);
        }
        if (order != null) {
            sql.append(" ORDER BY ").append(order.sql());
        }
        if (limit >= 0 || offset > 0) {
            sql.append(" LIMIT ? OFFSET ?");
            args.add(limit);
            args.add(offset);
        }
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        EntityBinding<T> binding = fields[0].binding;
        ArrayList<T> objects = new ArrayList<>();
        try (Cursor cursor = db().rawQuery(sql.toString(), selectionArgs)) {
            PreparedStatement row = new PreparedStatement(null, cursor);
            while (cursor.moveToNext()) {
                objects.add(binding.extractObject(fields, row, binding.bindingType()));
            }
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
        return objects;
    }

    private static void bindArgs(SQLiteStatement statement, int bound, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (arg instanceof Number) {
                statement.bindLong(bound + i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(bound + i + 1, String.valueOf(arg));
            }
        }
    }
}
