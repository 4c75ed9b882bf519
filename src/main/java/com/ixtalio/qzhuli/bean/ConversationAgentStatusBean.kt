/*
 * Wraps a ConversationAgentStatus as the data field of a DataBean subclass.
 */
package com.ixtalio.qzhuli.bean

data class ConversationAgentStatusBean(val data: ConversationAgentStatus): DataBean()
