package app.chat

import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步激活助手的动作
 *
 * 负责与服务器交互，激活指定的助手。
 */
suspend fun ConversationViewModel2.activateAssistantAction(
    conversationId: String,
    assistant: AssistantBaseDataEntity
) {
    // 使用ConversationViewModel2的激活方法
    val assistantId = assistant.assistantId
    // The send relaunches the activation: true asks the server to turn the assistant on.
    activateAssistant(true, conversationId, assistantId)

    // 使用LiveData获取激活状态
    val isActivated = activatedLiveData.value

    // 根据激活状态决定提示信息
    val message = when (isActivated) {
        // Only true counts as success; false or an unset null value gives the failure toast.
        true -> R.string.toast_assistant_activated
        else -> R.string.toast_assistant_activation_unsuccessful
    }

    // 回调主线程更新UI
    withContext(Dispatchers.Main) {
        (AppInitContinuation(message, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/** activateAssistantAction as the block the chat screen's switch launches; the second argument stands for the continuation, passed as null. */
class ActivateAssistantAction(
    private val model: ConversationViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val assistant: AssistantBaseDataEntity,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.activateAssistantAction(conversationId, assistant)
}
