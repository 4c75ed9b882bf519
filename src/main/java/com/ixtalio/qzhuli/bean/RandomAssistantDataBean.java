/*
 * Wraps AssistantInfo in a DataBean; the super call passes fixed values, so only data comes from
 * the argument.
 */
package com.ixtalio.qzhuli.bean;

/** The reply of the random-assistant call. */
public class RandomAssistantDataBean extends DataBean {
    private final AssistantInfo data;

    public RandomAssistantDataBean(AssistantInfo data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final AssistantInfo getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
