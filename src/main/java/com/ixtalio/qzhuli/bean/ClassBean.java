/*
 * Carries a single ClassData as the data of a DataBean response.
 */
package com.ixtalio.qzhuli.bean;

public class ClassBean extends DataBean {
    private final ClassData data;

    public ClassBean(ClassData classData) {
        super(null, 0, 3, null);
        this.data = classData;
    }

    public final ClassData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Prints "null" when data is null.
        return String.valueOf(this.data);
    }
}
