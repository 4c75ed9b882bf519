/*
 * The conversation-list query runs on the caller's dispatcher. Only the ConversationSaver step,
 * which receives the returned data and the view model, runs on the main dispatcher.
 */
package app.chat

import com.ixtalio.qzhuli.api.ConversationInfoApi
import com.ixtalio.qzhuli.bean.ConversationDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载对话列表，并保存到仓库中。
 */
class ConversationListLoader(
    private val owner: ConversationViewModel,
) {
    suspend fun load() {
        val data: ConversationDataBean = ConversationInfoApi.queryConversationList("")
        withContext(Dispatchers.Main, ConversationSaver(owner, data, null) as suspend CoroutineScope.() -> Unit)
    }
}
