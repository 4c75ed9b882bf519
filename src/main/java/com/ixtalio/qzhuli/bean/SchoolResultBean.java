/*
 * Carries a single SchoolResultData as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

public class SchoolResultBean extends DataBean {
    private final SchoolResultData data;

    public SchoolResultBean(SchoolResultData schoolResultData) {
        super(null, 0, 3, null);
        this.data = schoolResultData;
    }

    public final SchoolResultData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data, since toString is called on it directly.
        return this.data.toString();
    }
}
