/*
 * Carries a single UserStatusInClassData as the data of a DataBean response, with msg "" and code
 * 0.
 */
package com.ixtalio.qzhuli.bean;

public class UserStatusInClassBean extends DataBean {
    private final UserStatusInClassData data;

    public UserStatusInClassBean(UserStatusInClassData userStatusInClassData) {
        super(null, 0, 3, null);
        this.data = userStatusInClassData;
    }

    public final UserStatusInClassData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Prints "null" instead of failing when data is null.
        return String.valueOf(this.data);
    }
}
