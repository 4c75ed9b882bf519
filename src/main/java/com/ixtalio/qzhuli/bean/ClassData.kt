/*
 * Holds one class record parsed from JSON by Gson, where @SerializedName maps snake_case keys such
 * as classes_id onto camelCase properties. Every property has a default, so a class with missing
 * keys still gets values.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

data class ClassData(
    @SerializedName("classes_id") var classesId: Int = 0,
    var name: String? = "",
    var year: String? = "",
    var adviser: String? = "",
    var monitor: String? = "",
    @SerializedName("creator_name") var creatorName: String? = "",
    @SerializedName("student_num") var studentNum: Int? = 0,
    var role: Int = 1,
    var type: Int = 0,
    @SerializedName("in_classes") var inClasses: Int = 0,
    @SerializedName("school_id") var schoolId: Int = 0,
    @SerializedName("school_name") var schoolName: String = "",
    @SerializedName("creator_uid") var creatorUid: String = ""
)
