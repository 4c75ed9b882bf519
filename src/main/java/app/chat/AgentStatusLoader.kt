/*
 * Fetches the agent work status for one conversation, then hands it to AssistantStatusContinuation
 * on the main dispatcher, together with the view model, conversation id and assistant. Because the
 * class is a suspend function of CoroutineScope, an instance can be launched directly as a
 * coroutine block. invoke ignores the scope and runs load.
 */
package app.chat

import com.ixtalio.qzhuli.api.AgentWorkStatus
import com.ixtalio.qzhuli.bean.ConversationAgentStatus
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AgentStatusLoader(
    private val manager: ConversationViewModel2,
    private val assistant: AssistantBaseDataEntity,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form ConversationActivity launches: the second argument stands for the continuation, passed as null. */
    constructor(manager: ConversationViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?, assistant: AssistantBaseDataEntity, conversationId: String) : this(manager, assistant, conversationId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // This cast throws if the API returns null or another type, and in that case nothing is
        // passed on to the main dispatcher.
        val data = AgentWorkStatus.checkAgentWorkStatus(conversationId) as ConversationAgentStatus
        withContext(
            Dispatchers.Main,
            AssistantStatusContinuation(data, manager, conversationId, assistant, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
