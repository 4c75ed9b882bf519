/*
 * Maps the JSON key conversation_id onto the Kotlin property conversationId through Gson.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

data class ConversationID(
    @SerializedName("conversation_id")
    val conversationId: String
)
