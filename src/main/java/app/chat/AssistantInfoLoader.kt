/*
 * Requests assistant data on the dispatcher that load is called from. It then switches to the main
 * dispatcher and passes the result, which may be null, and the view model to
 * AssistantInfoContinuation.
 */
package app.chat

import com.ixtalio.qzhuli.api.AssistantInfoApi
import com.ixtalio.qzhuli.bean.AssistantInfoSBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantInfoLoader(
    private val manager: DualStateViewModel,
) {
    suspend fun load() {
        val result: AssistantInfoSBean? = AssistantInfoApi.requestAssistantData()
        withContext(Dispatchers.Main, AssistantInfoContinuation(result, manager, null) as suspend CoroutineScope.() -> Unit)
    }
}
