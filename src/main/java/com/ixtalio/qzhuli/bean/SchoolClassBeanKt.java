/*
 * Integer codes for a student join decision: 1 approves and -1 rejects.
 */
package com.ixtalio.qzhuli.bean;

public final class SchoolClassBeanKt {
    public static final int Student_Join_Approve = 1;
    public static final int Student_Join_Reject = -1;
}
