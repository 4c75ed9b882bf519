/*
 * Carries a single integer is_work value describing an agent's status.
 */
package com.ixtalio.qzhuli.bean

data class ConversationAgentStatus(val is_work: Int)
