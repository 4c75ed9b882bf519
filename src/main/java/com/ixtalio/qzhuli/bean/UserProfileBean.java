package com.ixtalio.qzhuli.bean;

/** The reply of user/get_profile: the signed-in user's profile. */
public class UserProfileBean extends DataBean {
    private final ClientProfile data;

    public UserProfileBean(ClientProfile data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final ClientProfile getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
