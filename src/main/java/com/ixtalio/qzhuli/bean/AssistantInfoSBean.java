/*
 * Carries a list of AssistantInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class AssistantInfoSBean extends DataBean {
    private final List<AssistantInfo> data;

    public AssistantInfoSBean(List<AssistantInfo> data) {
        // Mask 3 replaces the null msg with "" and keeps code at 0.
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<AssistantInfo> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
