package com.ixtalio.qzhuli.bean;

/**
 * The remark (name) and relation type (1 family, 2 friend, 3 colleague, 4 classmate) set for one
 * friend.
 */
public class RemarkGroupData {
    private String name;
    private Integer type;

    public final String getName() {
        return this.name;
    }

    public final Integer getType() {
        return this.type;
    }
}
