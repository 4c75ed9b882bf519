/*
 * Fetches an assistant's base data over the network, then saves it into AssistantViewModel through
 * AssistantMasterSaver on the main dispatcher.
 */
package app.chat

import com.ixtalio.qzhuli.api.AssistantInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载助手基础信息 (联网)
 */
suspend fun AssistantMasterLoader (
    assistantId: Int,
    repository: AssistantViewModel) {
    // If this request throws, the exception leaves the function and the save step never runs.
    val bean = AssistantInfoApi.requestMasterBaseData(assistantId)

    // 主线程保存
    withContext(Dispatchers.Main, AssistantMasterSaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)

}
