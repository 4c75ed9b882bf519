/*
 * Carries a single JoinClassResultData as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

public class JoinClassResultBean extends DataBean {
    private final JoinClassResultData data;

    public JoinClassResultBean(JoinClassResultData joinClassResultData) {
        super(null, 0, 3, null);
        this.data = joinClassResultData;
    }

    public final JoinClassResultData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data, since toString is called on it directly.
        return this.data.toString();
    }
}
