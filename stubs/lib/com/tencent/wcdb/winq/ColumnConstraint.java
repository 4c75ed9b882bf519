/*
 * Stand-in for WCDB's winq.ColumnConstraint (WCDB is not served).
 */
package com.tencent.wcdb.winq;

public class ColumnConstraint extends Identifier {
    public boolean primaryKey;
    public boolean autoIncrement;

    /** primaryKey() */
    public ColumnConstraint goto__3() {
        primaryKey = true;
        return this;
    }

    /** autoIncrement() */
    public ColumnConstraint else__2() {
        autoIncrement = true;
        return this;
    }

    String sql() {
        return (primaryKey ? " PRIMARY KEY" : "") + (autoIncrement ? " AUTOINCREMENT" : "");
    }
}
