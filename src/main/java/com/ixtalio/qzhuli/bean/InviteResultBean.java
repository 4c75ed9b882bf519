/*
 * Wraps InviteResultData in a DataBean; the super call passes fixed values, so only data comes
 * from the argument.
 */
package com.ixtalio.qzhuli.bean;

/** The reply of the invite-text calls. */
public class InviteResultBean extends DataBean {
    private final InviteResultData data;

    public InviteResultBean(InviteResultData data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final InviteResultData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
