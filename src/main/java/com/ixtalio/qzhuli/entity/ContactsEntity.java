/*
 * Mutable holder for a contact record that also carries class details, read and written through
 * getters and setters with no logic beyond null checks. The constructor gives all twelve string
 * fields an empty value, and every string setter rejects null via
 * Intrinsics.checkNotNullParameter, so every string getter returns a non-null value. The six int
 * fields start at 0.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsEntity {

    /**
     * The int id, the string serverId and the string uid are three independent values; nothing
     * here keeps them in step or derives one from another.
     */
    private int id;
    private String serverId;
    private String userNickName;
    private String uid;
    private String remark;
    private String userPhone;
    private String userAvatar;
    private String userHeader;

    /**
     * The class fields sit alongside the user fields in the same object, so one instance can carry
     * both groups; nothing here requires either group to be filled.
     */
    private String className;
    private String classYear;
    /**
     * classId is an int, while the user identifiers above are strings, so matching the two needs a
     * conversion.
     */
    private int classId;
    /**
     * status, classType and type are plain ints with no range check; their numeric meanings are
     * not defined in this class.
     */
    private int status;
    private int classType;
    private int type;
    /**
     * studentNum is stored exactly as given. It is not counted from any list here, and the setter
     * accepts negative values.
     */
    private int studentNum;
    private String adviser;
    private String monitor;
    private String creatorName;

    /**
     * The strings are set here rather than at declaration. The int fields id, classId, status,
     * classType, type and studentNum keep their default 0.
     */
    public ContactsEntity() {
        this.serverId = "";
        this.userNickName = "";
        this.uid = "";
        this.remark = "";
        this.userPhone = "";
        this.userAvatar = "";
        this.userHeader = "";

        this.className = "";
        this.classYear = "";
        this.adviser = "";
        this.monitor = "";
        this.creatorName = "";
    }

    public final String getAdviser() {
        return this.adviser;
    }

    public final int getClassId() {
        return this.classId;
    }

    public final String getClassName() {
        return this.className;
    }

    public final int getClassType() {
        return this.classType;
    }

    public final String getClassYear() {
        return this.classYear;
    }

    public final String getCreatorName() {
        return this.creatorName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMonitor() {
        return this.monitor;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getServerId() {
        return this.serverId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getStudentNum() {
        return this.studentNum;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserHeader() {
        return this.userHeader;
    }

    public final String getUserNickName() {
        return this.userNickName;
    }

    public final String getUserPhone() {
        return this.userPhone;
    }

    /**
     * Each string setter throws on null before assigning, so a failed call keeps the earlier value
     * and a field never becomes null.
     */
    public final void setAdviser(String adviser) {
        Intrinsics.checkNotNullParameter(adviser, "<set-?>");
        this.adviser = adviser;
    }

    public final void setClassId(int classId) {
        this.classId = classId;
    }

    public final void setClassName(String className) {
        Intrinsics.checkNotNullParameter(className, "<set-?>");
        this.className = className;
    }

    public final void setClassType(int classType) {
        this.classType = classType;
    }

    public final void setClassYear(String classYear) {
        Intrinsics.checkNotNullParameter(classYear, "<set-?>");
        this.classYear = classYear;
    }

    public final void setCreatorName(String creatorName) {
        Intrinsics.checkNotNullParameter(creatorName, "<set-?>");
        this.creatorName = creatorName;
    }

    /**
     * Any int is accepted, including 0. Because 0 is also the value of a freshly constructed
     * object, it cannot tell an unset id from a set one.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setMonitor(String monitor) {
        Intrinsics.checkNotNullParameter(monitor, "<set-?>");
        this.monitor = monitor;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final void setServerId(String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "<set-?>");
        this.serverId = serverId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.uid = uid;
    }

    public final void setUserAvatar(String userAvatar) {
        Intrinsics.checkNotNullParameter(userAvatar, "<set-?>");
        this.userAvatar = userAvatar;
    }

    public final void setUserHeader(String userHeader) {
        Intrinsics.checkNotNullParameter(userHeader, "<set-?>");
        this.userHeader = userHeader;
    }

    public final void setUserNickName(String userNickName) {
        Intrinsics.checkNotNullParameter(userNickName, "<set-?>");
        this.userNickName = userNickName;
    }

    public final void setUserPhone(String userPhone) {
        Intrinsics.checkNotNullParameter(userPhone, "<set-?>");
        this.userPhone = userPhone;
    }
}
