/*
 * Stand-in for WCDB's winq.ColumnDef (WCDB is not served): one column of a table binding.
 */
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.List;

import binding.EntityField;

public class ColumnDef extends Identifier {
    // The generated bindings pass 2 for int, long and boolean fields and 4 for String fields.
    private static final String[] TYPES = {"", "", "INTEGER", "REAL", "TEXT", "BLOB"};

    public final EntityField field;
    public final int type;
    private final List<ColumnConstraint> constraints = new ArrayList<>();

    public ColumnDef(EntityField field, int type) {
        this.field = field;
        this.type = type;
    }

    /** constraint(ColumnConstraint) */
    public ColumnDef else__2(ColumnConstraint constraint) {
        constraints.add(constraint);
        return this;
    }

    public String sql() {
        StringBuilder sql = new StringBuilder(field.quotedName());
        if (type >= 0 && type < TYPES.length && !TYPES[type].isEmpty()) {
            sql.append(' ').append(TYPES[type]);
        }
        for (ColumnConstraint constraint : constraints) {
            sql.append(constraint.sql());
        }
        return sql.toString();
    }
}
