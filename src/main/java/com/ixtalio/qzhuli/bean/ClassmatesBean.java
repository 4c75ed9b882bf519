/*
 * Carries a list of UserStatusInClassData as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

import java.util.List;

public class ClassmatesBean extends DataBean {
    private final List<UserStatusInClassData> data;

    public ClassmatesBean(List<UserStatusInClassData> data) {
        // Mask 3 defaults both arguments, so msg is "" and code is 0.
        super(null, 0, 3, null);
        this.data = data;
    }

    public final List<UserStatusInClassData> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
