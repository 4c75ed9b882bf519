/*
 * Immutable agent profile whose id, title and avatar all default to empty text.
 */
package com.ixtalio.qzhuli.bean

data class AgentProfile(
    val id: String = "",
    val title: String = "",
    val avatar: String = ""
)
