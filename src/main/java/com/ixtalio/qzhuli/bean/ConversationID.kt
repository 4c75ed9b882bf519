package com.ixtalio.qzhuli.bean

import z2.for__2

/**
 * The annotation pairs conversationId with the name conversation_id.
 */
data class ConversationID(
    @for__2("conversation_id")
    val conversationId: String
)
