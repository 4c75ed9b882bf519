/*
 * Holds one master-data record: an int assistantId and four String properties. The strings start
 * as empty strings, and their setters reject null; because the fields are private, the getters
 * never return null.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

public class MasterDataEntity {
    /**
     * Stays 0 until set, for example when extractObject receives no assistantId Field.
     */
    private int assistantId;
    private String realName = "";
    private String gender = "";
    private String birthday = "";
    private String address = "";

    public final String getAddress() {
        return this.address;
    }

    public final int getAssistantId() {
        return this.assistantId;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getRealName() {
        return this.realName;
    }

    /**
     * Throws on null before the assignment, so the previous value is kept.
     */
    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setAssistantId(int assistantId) {
        this.assistantId = assistantId;
    }

    public final void setBirthday(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "<set-?>");
        this.birthday = birthday;
    }

    public final void setGender(String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setRealName(String realName) {
        Intrinsics.checkNotNullParameter(realName, "<set-?>");
        this.realName = realName;
    }
}
