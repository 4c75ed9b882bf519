/*
 * Holds one student's status within a class; Gson maps the snake_case JSON keys onto the camelCase
 * fields.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

/**
 * Only studentId is required when constructing in Kotlin; every other field is nullable with a
 * default.
 */
data class UserStatusInClassData(@SerializedName("student_id") val studentId: Int,
                                 @SerializedName("classes_id") val classID: String? = "",
                                 val name: String? = "", val role: Int? = 0, val num: Int? = 0,
                                 val status: Int? = 0, @SerializedName("word_num") val wordNum: Int? = 0,
                                 val uid: String? = "", val avatar: String? = "")
