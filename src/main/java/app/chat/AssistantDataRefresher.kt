/*
 * Runs three steps in order on the IO dispatcher, each one suspending until the previous step
 * finishes. The first step loads assistant info and delivers that result on the main dispatcher.
 */
package app.chat

import app.action.ActionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantDataRefresher(
    private val manager: DualStateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refresh()

    suspend fun refresh() {
        withContext(Dispatchers.IO) {
            AssistantInfoLoader(manager).load()
        }
        withContext(Dispatchers.IO) { UserProfileLoader(manager) }
        withContext(Dispatchers.IO, ActionCoroutine(2))
    }
}
