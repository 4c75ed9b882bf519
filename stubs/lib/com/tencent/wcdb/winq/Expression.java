/*
 * Stand-in for WCDB's winq.Expression (WCDB is not served): a WHERE condition as SQL text with its values
 * kept apart as parameters.
 */
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.List;

public class Expression extends Identifier {
    public final String sql;
    public final List<Object> args;

    public Expression(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args;
    }

    public Expression and(Expression other) {
        List<Object> all = new ArrayList<>(args);
        all.addAll(other.args);
        return new Expression("(" + sql + ") AND (" + other.sql + ")", all);
    }

    public Expression else__2(Expression other) {
        return and(other);
    }
}
