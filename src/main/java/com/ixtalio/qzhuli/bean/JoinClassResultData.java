package com.ixtalio.qzhuli.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The join request school/student/save stored: its student id and review status.
 */
public class JoinClassResultData {
    @SerializedName("student_id")
    private int studentId;
    private int status;

    @Override
    public String toString() {
        return "JoinClassResultData(student_id=" + this.studentId + ", status=" + this.status + ")";
    }
}
