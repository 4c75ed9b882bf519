/*
 * Posts teen-mode content for an agent and, when the response code is 200, switches to the main
 * thread to run TeenModeUpdater with the result, the agent id and the callback. Otherwise it shows
 * the response message as a toast. PostTeenModeTask wraps the function as a launchable suspend
 * block whose invoke ignores its scope.
 */
package app.profile
import kotlinx.coroutines.CoroutineScope

import com.ixtalio.common.bean.ResultBean
import com.ixtalio.qzhuli.api.TeenModeApi
import app.context.ContextHolder
import app.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postTeenModeTask(
    agentId: Int,
    content: String,
    callback: SettingsClickListener,
) {
    val result: ResultBean? = TeenModeApi.INSTANCE.post(agentId, content)
    if (result != null && result.code == 200) {
        withContext(Dispatchers.Main) {
            (TeenModeUpdater(result, agentId, callback, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    } else {
        // When the API returns null, message is null as well and is passed on as it is.
        val message: String? = result?.msg
        showToast(ContextHolder.getActivity().baseContext, message)
    }
}

/** postTeenModeTask as the block the teen-mode settings launch; completion is passed as null. */
class PostTeenModeTask(
    private val agentId: Int,
    private val content: String,
    private val callback: SettingsClickListener,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = postTeenModeTask(agentId, content, callback)
}
