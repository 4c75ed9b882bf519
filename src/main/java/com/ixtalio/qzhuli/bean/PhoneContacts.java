package com.ixtalio.qzhuli.bean;

/**
 * A phone contact the user uploaded; status tells whether the number belongs to a user.
 */
public class PhoneContacts {
    private int contact_id;
    private String name;
    private String phone;
    private int status;

    public final int getContact_id() {
        return this.contact_id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getStatus() {
        return this.status;
    }
}
