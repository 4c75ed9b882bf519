/*
 * Fetches an assistant's detail data over the network, then applies it to AssistantViewModel
 * through AssistantSummarySaver on the main dispatcher.
 */
package app.chat

import com.ixtalio.qzhuli.api.AssistantInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载助手详情 (联网)
 */
suspend fun AssistantExpandLoader(
    assistantId: Int,
    repository: AssistantViewModel
) {
    val bean = AssistantInfoApi.requestExpandInfo(assistantId)

    withContext(Dispatchers.Main, AssistantSummarySaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)
}
