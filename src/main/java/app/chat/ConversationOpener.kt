package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationOpener(
    private val left: Int,
    private val right: Int,
    private val manager: GroupViewModel,
) {
    suspend fun open() {
        // The loader runs on IO, and open() suspends until it has finished.
        withContext(Dispatchers.IO, AssistantAttributeLoader(left, right, manager))
    }
}
