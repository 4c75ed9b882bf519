package com.ixtalio.qzhuli.bean;

/**
 * The extras of a push message; name is the deep link to open.
 */
public class KPushExtra {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
