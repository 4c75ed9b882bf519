/*
 * Carries a list of AssistantAttributeInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class AssistantAttributeInfoBean extends DataBean {
    private final List<AssistantAttributeInfo> data;

    public AssistantAttributeInfoBean(List<AssistantAttributeInfo> data) {
        // Mask 3 sets both default bits, so msg becomes "" and code becomes 0.
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<AssistantAttributeInfo> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
