/*
 * Carries a list of AssistantSummaryInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class AssistantSummaryInfoBean extends DataBean {
    private final List<AssistantSummaryInfo> data;

    public AssistantSummaryInfoBean(List<AssistantSummaryInfo> assistantSummaryInfo) {
        super(null, 0, 3, null);
        this.data = assistantSummaryInfo;
    }

    public final List<AssistantSummaryInfo> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data. Unlike String.valueOf, this direct call cannot handle null.
        return this.data.toString();
    }
}
