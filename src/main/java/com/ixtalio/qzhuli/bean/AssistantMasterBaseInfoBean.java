/*
 * Carries a list of AssistantMasterBaseInfo as the data of a DataBean response, with msg "" and
 * code 0.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class AssistantMasterBaseInfoBean extends DataBean {
    private final List<AssistantMasterBaseInfo> data;

    public AssistantMasterBaseInfoBean(List<AssistantMasterBaseInfo> data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<AssistantMasterBaseInfo> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Prints "null" instead of failing when data is null.
        return String.valueOf(this.data);
    }
}
