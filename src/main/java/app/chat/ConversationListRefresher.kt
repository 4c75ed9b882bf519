package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationListRefresher(
    private val left: Int,
    private val manager: GroupViewModel,
    private val right: ArrayList<Any>
) {
    suspend fun refresh() {
        // All three values go to the action unchanged, and this suspends until it completes on IO.
        withContext(Dispatchers.IO, ChangeAttributeOrderAction(left, manager, right))
    }
}
