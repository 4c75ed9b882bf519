/*
 * Base attribute value of an agent, where agent_id defaults to zero.
 */
package com.ixtalio.qzhuli.bean

data class AssistantMasterBaseInfo(
    val id: Int,
    val agent_id: Int = 0,
    val attribute_id: Int? = 0,
    val value: String? = ""
)
