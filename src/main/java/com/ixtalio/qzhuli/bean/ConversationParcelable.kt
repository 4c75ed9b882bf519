/*
 * Carries a protobuf Conversation through Parcelable by storing its serialized bytes and parsing
 * them back on request.
 */
package com.ixtalio.qzhuli.bean

import android.os.Parcelable
import com.zenranor.im.core.ConversationOuterClass
import java.util.Arrays
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationParcelable(val bytes: ByteArray): Parcelable {
    /**
     * Serializes the message once here, so later changes to the source message are not reflected.
     */
    constructor(conversation: ConversationOuterClass.Conversation): this(conversation.toByteArray())
    /**
     * Parses a fresh message from the stored bytes on every call.
     */
    fun toConversation(): ConversationOuterClass.Conversation = ConversationOuterClass.Conversation.parseFrom(bytes)

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationParcelable) return false
        return Arrays.equals(bytes, other.bytes)
    }

    /**
     * Hashes by array content so that equal byte arrays give equal hashes, matching equals.
     */
    override fun hashCode(): Int = Arrays.hashCode(bytes)
}
