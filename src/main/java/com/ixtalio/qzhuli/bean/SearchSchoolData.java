package com.ixtalio.qzhuli.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One school found by school/search, with how many classes and students it has.
 */
public class SearchSchoolData {
    @SerializedName("school_id")
    private int schoolId;
    private String name;
    @SerializedName("classes_num")
    private int classesNum;
    @SerializedName("student_num")
    private int studentNum;

    public final int getSchoolId() {
        return this.schoolId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getClassesNum() {
        return this.classesNum;
    }

    public final int getStudentNum() {
        return this.studentNum;
    }
}
