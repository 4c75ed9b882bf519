/*
 * Describes an agent by integer id, with nullable text fields that default to empty strings;
 * about_ai maps to aboutAi.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

data class FriendAgent(
    val id: Int,
    val title: String? = "",
    val avatar: String? = "",
    val notes: String? = "",
    @SerializedName("about_ai")
    val aboutAi: String? = ""
)
