/*
 * Runs AssistantExpandLoader on the IO dispatcher, so its network request stays off the caller's
 * thread.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssistantExpandTrigger(
    assistantId: Int,
    repository: AssistantViewModel
) {
    withContext(Dispatchers.IO) { AssistantExpandLoader(assistantId, repository) }
}
