package com.ixtalio.qzhuli.bean;

/** The reply of message/check_status: the current status of a class-join request. */
public class StudentStateBean extends DataBean {
    private final Integer data;

    public StudentStateBean(Integer data) {
        super(null, 0, 3, null);
        this.data = data;
    }

    public final Integer getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
