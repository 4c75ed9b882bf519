/*
 * Runs one of four fixed background actions picked by an integer id, switching between the IO and
 * Main dispatchers for each step. ActionCoroutine wraps the function so it can be launched as a
 * coroutine block. Ids 0 to 2 each select one action, and any other value falls through to logout.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import app.chat.AssistantDataSyncJob
import app.chat.InviteResultHandler
import app.tordalin.ClassFetcher
import app.context.ContextHolder
import app.conversation.CalendarEventQuery
import com.ixtalio.qzhuli.api.FactoryApi
import com.ixtalio.qzhuli.api.InviteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun actionCoroutine(id: Int) {
    when(id){
        0 -> {
            val applicationContext = ContextHolder.get().getApplicationContext()
            withContext(Dispatchers.IO) {
                // The loaded events are not kept; only the side effects of loading run for id 0.
                CalendarEventQuery.loadFromSystem(applicationContext)
            }
        }
        1 -> {
            withContext(Dispatchers.IO) {
                (AssistantDataSyncJob(null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        2 -> {
            // The invite content is queried on the caller's dispatcher, before the switch, so
            // InviteResultHandler on Main receives an already-fetched result.
            val inviteMessage = InviteMessage.INSTANCE.queryInviteContent()
            withContext(Dispatchers.Main) {
                (InviteResultHandler(inviteMessage, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        else -> {
            // Every id outside 0 to 2, including negatives, reaches this branch. Logout finishes
            // on the caller's dispatcher before runRequest(2) is dispatched to Main.
            FactoryApi.INSTANCE.logout()
            withContext(Dispatchers.Main) {
                ClassFetcher.runRequest(2)
            }
        }
    }
}

/**
 * actionCoroutine(id) as the block that the launchers and withContext take. The second argument
 * stands for the continuation that Java callers pass as null.
 */
class ActionCoroutine(private val id: Int, @Suppress("UNUSED_PARAMETER") completion: Any? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = actionCoroutine(id)
}
