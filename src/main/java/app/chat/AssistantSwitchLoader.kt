package app.chat

import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantSwitchLoader(
    private val manager: ConversationViewModel2,
    private val assistant: AssistantBaseDataEntity,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form ConversationClickListener launches: the second argument stands for the continuation, passed as null. */
    constructor(manager: ConversationViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?, assistant: AssistantBaseDataEntity, conversationId: String) :
        this(manager, assistant, conversationId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val assistantId = assistant.assistantId
        manager.activateAssistant(manager.activatedLiveData.value != true, conversationId, assistantId)
        // A switch: on unless it is on now. The value after the call, null counting as off, picks the toast.
        val text = if (manager.activatedLiveData.value == true) {
            // Only an explicit true selects the on text.
            R.string.bottom_sheet_agent_on_switch
        } else {
            R.string.bottom_sheet_agent_off_switch
        }
        withContext(Dispatchers.Main, AppDataInitializer(text, null) as suspend CoroutineScope.() -> Unit)
    }
}
