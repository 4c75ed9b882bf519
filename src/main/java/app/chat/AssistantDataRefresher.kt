package app.chat

import app.action.ActionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantDataRefresher(
    private val manager: DualStateViewModel,
) {
    suspend fun refresh() {
        // These three steps run strictly in order, and each one finishes before the next starts.
        withContext(Dispatchers.IO) {
            AssistantInfoLoader(manager).load()
        }
        withContext(Dispatchers.IO, ChatAdapter(manager))
        withContext(Dispatchers.IO, ActionCoroutine(2))
    }
}
