/*
 * Uploads an edited training attribute at the activity's edit index for its agent, then runs the
 * save action on the main thread.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import com.ixtalio.qzhuli.api.AssistantInfoApi
import com.ixtalio.qzhuli.ui.activity.TrainContentCreateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadAgentAttributeJob(
    private val activity: TrainContentCreateActivity,
    private val name: String,
    private val content: String
) {

    suspend fun run() {
        // The call's result is ignored, so the save action runs whether or not the upload
        // succeeded.
        AssistantInfoApi.uploadAgentAttribute(
            activity.agentId,
            name,
            activity.contentType,
            activity.editIndex,
            content
        )
        withContext(Dispatchers.Main) {
            (TrainContentCreateSaveAction(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
