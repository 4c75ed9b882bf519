/*
 * Carries a list of ClassData as DataBean response data. ClassBean holds the same type as a single
 * value.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class SearchClassBean extends DataBean {
    private final List<ClassData> data;

    public SearchClassBean(List<ClassData> data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<ClassData> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Prints "null" when data is null.
        return String.valueOf(this.data);
    }
}
