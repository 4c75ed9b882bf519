package com.ixtalio.qzhuli.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the response wrappers. code and msg are final and are set only in a constructor.
 */
public class DataBean {
    private final int code;
    private final String msg;

    public DataBean() {
        this(null, 0, 3, null);
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public DataBean(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    // Each set bit of mask replaces the matching argument with its default ("" and 0).
    public DataBean(String msg, int code, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives ("", 0), and mask 2 keeps msg but sets code to 0.
        this((mask & 1) != 0 ? "" : msg, (mask & 2) != 0 ? 0 : code);
    }
}
