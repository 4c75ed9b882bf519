/*
 * Carries a single ContactsInfo as the data of a DataBean response, with msg "" and code 0.
 */
package com.ixtalio.qzhuli.bean;

import com.ixtalio.common.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.JsonAdapter;

public class ContactsInfoBean extends DataBean {
    /**
     * Gson reads and writes this field through EmptyStringAsNullTypeAdapter instead of its default
     * adapter for ContactsInfo.
     */
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    private final ContactsInfo data;

    public ContactsInfoBean(ContactsInfo contactsInfo) {
        super(null, 0, 3, null);
        this.data = contactsInfo;
    }

    public final ContactsInfo getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
