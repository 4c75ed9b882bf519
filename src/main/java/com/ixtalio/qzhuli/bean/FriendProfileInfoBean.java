/*
 * Carries a single FriendProfileInfo as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

public class FriendProfileInfoBean extends DataBean {
    private final FriendProfileInfo data;

    public FriendProfileInfoBean(FriendProfileInfo friendProfileInfo) {
        super(null, 0, 3, null);
        this.data = friendProfileInfo;
    }

    public final FriendProfileInfo getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Requires non-null data, since toString is called on it directly.
        return this.data.toString();
    }
}
