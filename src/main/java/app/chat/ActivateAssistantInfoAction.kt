package app.chat

import com.ixtalio.qzhuli.api.AssistantInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步激活助手数据的动作
 *
 * 负责与服务器交互，激活助手。
 *
 * @param conversationId 对话团队 ID
 * @param model 对话模型实例
 * @param assistantId 需要激活的助手 ID
 */
suspend fun activateAssistantInfoAction(
    isInit: Boolean,
    conversationId: String,
    model: ConversationViewModel2,
    assistantId: Int
) {
    // 使用异步请求激活助手
    val result = AssistantInfoApi.activateAssistant(isInit, conversationId)

    // 使用withContext切换到主线程处理回调
    withContext(Dispatchers.Main) {
        // assistantId is not sent to the server; only the continuation receives it, along with
        // isInit and conversationId.
        (AssistantActivateContinuation(model, result, isInit, conversationId, assistantId, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
