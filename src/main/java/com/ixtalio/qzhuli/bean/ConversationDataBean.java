/*
 * Carries a list of ConversationInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class ConversationDataBean extends DataBean {
    private final List<ConversationInfo> data;

    public ConversationDataBean(List<ConversationInfo> data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<ConversationInfo> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data, since toString is called on the list directly.
        return this.data.toString();
    }
}
