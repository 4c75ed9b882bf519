/*
 * Adds a training entry for the activity's agent, fetches that agent's attribute content again and
 * stores it locally, then reloads the screen on the main thread. The server call, the fetch and
 * the insert run on the caller's dispatcher. Only the final load action is switched to Main.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import app.toast.ToastUtil
import com.ixtalio.qzhuli.api.AssistantAttributeApi
import com.ixtalio.qzhuli.api.AssistantInfoApi
import com.ixtalio.qzhuli.dao.AssistantAttributeContentDao
import com.ixtalio.qzhuli.ui.activity.TrainContentCreateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddTrainingDataJob(
    private val activity: TrainContentCreateActivity,
    private val name: String,
    private val content: String
) {

    suspend fun run() {
        val response = AssistantInfoApi.addAssistantTrainingData(
            activity.agentId,
            name,
            activity.contentType,
            content
        )
        // A null response or any code other than 200 shows the server message as a toast, but the
        // method goes on: the content is still fetched and the screen still reloaded.
        if (response == null || response.getCode() != 200) {
            ToastUtil.show(activity.baseContext, response?.getMsg())
        }
        // This local shadows the content property, so from here on content is the fetched
        // attribute content, not the submitted text.
        val content = AssistantAttributeApi.INSTANCE.requestContent(activity.agentId, activity.contentType)
        if (content != null) {
            AssistantAttributeContentDao().insert(content)
        }
        withContext(Dispatchers.Main) {
            (TrainContentCreateLoadAction(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
