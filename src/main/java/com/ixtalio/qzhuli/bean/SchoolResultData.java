package com.ixtalio.qzhuli.bean;

/**
 * The school or class a school call created or changed.
 */
public class SchoolResultData {
    private int id;

    public final int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "SchoolResultData(id=" + this.id + ")";
    }
}
