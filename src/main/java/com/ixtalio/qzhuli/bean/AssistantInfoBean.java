/*
 * Carries a single AssistantInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

public class AssistantInfoBean extends DataBean {
    private final AssistantInfo data;

    public AssistantInfoBean(AssistantInfo assistantInfo) {
        super(null, 0, 3, null);
        this.data = assistantInfo;
    }

    public final AssistantInfo getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data, since toString is called on it directly.
        return this.data.toString();
    }
}
