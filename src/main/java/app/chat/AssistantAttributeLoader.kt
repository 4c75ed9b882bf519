/*
 * Fetches one assistant attribute by the two IDs, then runs AssistantAttributeSaver on the main
 * dispatcher to apply the result to the view model.
 */
package app.chat

import com.ixtalio.qzhuli.api.AssistantAttributeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载助手属性
 */
suspend fun AssistantAttributeLoader(
    assistantId: Int,
    attributeId: Int,
    owner: GroupViewModel,
) {
    val bean = AssistantAttributeApi.INSTANCE.requestContent(assistantId, attributeId)

    withContext(Dispatchers.Main, AssistantAttributeSaver(owner, bean, null) as suspend CoroutineScope.() -> Unit)
}
