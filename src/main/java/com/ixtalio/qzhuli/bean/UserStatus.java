/*
 * Enumerates user states with the same codes as the USER_STATUS constants in ApiBeansKt: 1, -1 and
 * -4.
 */
package com.ixtalio.qzhuli.bean;

import app.enums.EnumListApi;

import app.enums.EnumList;

public enum UserStatus {
    NORMAL(1),
    BLOCK(-1),
    UNREGISTER(-4);
    
    private static final EnumListApi ENTRIES = new EnumList(values());
    private final int status;

    private UserStatus(int status) {
        this.status = status;
    }

    public static EnumListApi getEntries() {
        return ENTRIES;
    }

    /**
     * The codes are not contiguous and do not follow ordinal(), so look up a state by this value.
     */
    public final int getStatus() {
        return this.status;
    }
}
