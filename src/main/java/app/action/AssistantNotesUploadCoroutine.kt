/*
 * Uploads an agent's notes, refreshes the cached assistant data, and then hands control to
 * ContentEditSuspendAction on Main. The upload result only decides whether a toast appears. The
 * refresh and the Main step run whatever the outcome.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import app.toast.ToastUtil
import com.ixtalio.qzhuli.api.AssistantInfoApi
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao
import com.ixtalio.qzhuli.ui.activity.ContentEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun assistantNotesUploadCoroutine(activity: ContentEditActivity, content: String) {
    val result = AssistantInfoApi.uploadAgentNotes(activity.agentId, content)
    // A null result and a non-200 code both lead here. For a null result, msg is null and that
    // null is passed to ToastUtil.show.
    if (result == null || result.code != 200) {
        val msg = result?.msg
        ToastUtil.show(activity.getBaseContext(), msg)
    }
    // The refresh runs even after a failed upload. A null response skips the DAO insert, so the
    // stored data stays as it was.
    val refreshedData = AssistantInfoApi.requestAssistantData()
    if (refreshedData != null) {
        AssistantBaseDataDao().insert(refreshedData)
    }
    withContext(Dispatchers.Main) {
        (ContentEditSuspendAction(activity, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/**
 * assistantNotesUploadCoroutine as the block ContentEditActivity launches; the last argument stands
 * for the continuation it passes as null.
 */
class AssistantNotesUploadCoroutine(
    private val activity: ContentEditActivity,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = assistantNotesUploadCoroutine(activity, content)
}
