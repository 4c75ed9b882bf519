/*
 * Stand-in for WCDB's winq.OrderingTerm (WCDB is not served).
 */
package com.tencent.wcdb.winq;

import binding.EntityField;

public class OrderingTerm extends Identifier {
    private final EntityField field;
    private String order = "";

    public OrderingTerm(EntityField field) {
        this.field = field;
    }

    /** order(Order.Asc) */
    public OrderingTerm else__2() {
        // Only ascending can be set here; WCDB's order also takes Desc.
        order = " ASC";
        return this;
    }

    public String sql() {
        return field.quotedName() + order;
    }
}
