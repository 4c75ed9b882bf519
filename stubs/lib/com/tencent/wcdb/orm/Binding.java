/*
 * Stand-in for WCDB's orm.Binding (WCDB is not served): the columns of a table, as the generated bindings
 * declare them, turned into CREATE TABLE.
 */
package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.ColumnDef;

import java.util.ArrayList;
import java.util.List;

public class Binding {
    private final List<ColumnDef> columnDefs = new ArrayList<>();

    public Binding addColumnDef(ColumnDef def) {
        columnDefs.add(def);
        return this;
    }

    public Binding new__3(ColumnDef def) {
        return addColumnDef(def);
    }

    public String createTableSql(String tableName) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName).append("\"(");
        for (int i = 0; i < columnDefs.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columnDefs.get(i).sql());
        }
        return sql.append(')').toString();
    }
}
