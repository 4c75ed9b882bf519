/*
 * Wraps a ConversationID as the data field of a DataBean subclass.
 */
package com.ixtalio.qzhuli.bean

data class ConversationIDDataBean(val data: ConversationID) : DataBean()
