package com.ixtalio.qzhuli.bean

import z2.for__2

/**
 * Text fields are nullable and default to an empty string when omitted.
 */
data class FriendAgent(
    val id: Int,
    val title: String? = "",
    val avatar: String? = "",
    val notes: String? = "",
    @for__2("about_ai")
    val aboutAi: String? = ""
)
