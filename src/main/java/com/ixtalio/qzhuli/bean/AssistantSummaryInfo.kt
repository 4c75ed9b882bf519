/*
 * Per-attribute count for an agent, with the count held as text.
 */
package com.ixtalio.qzhuli.bean

data class AssistantSummaryInfo(
    val id: Int,
    val agent_id: Int = 0,
    val attribute_id: Int? = 0,
    val count: String? = ""
)
