package com.ixtalio.qzhuli.bean;

/** The reply of the remark and relation calls: the stored remark and relation type. */
public class RemarkGroupBean extends DataBean {
    private final RemarkGroupData data;

    public RemarkGroupBean(RemarkGroupData data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final RemarkGroupData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
