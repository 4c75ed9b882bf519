/*
 * Assistant record; Gson fills wordNum from the JSON key word_num, and the other fields keep their
 * own names.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

data class AssistantInfo(
    val id: Int,
    val title: String? = "",
    val avatar: String? = "",
    @SerializedName("word_num")
    val wordNum: Int,
    val description: String? = "",
    val type: Int = 0,
    val notes: String?,
    )
