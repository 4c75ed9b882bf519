/*
 * Carries a list of MessageInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class MessageInfoBean extends DataBean {
    private final List<MessageInfo> data;

    public MessageInfoBean(List<MessageInfo> data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<MessageInfo> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data, since toString is called on the list directly.
        return this.data.toString();
    }
}
