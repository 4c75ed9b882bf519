/*
 * Uploads a local image as the agent's avatar: it stores the file under a dated, random .jpg name
 * with target "qzhuli-icon", then registers the returned path for presenter.agentId. When the code
 * is 200 it logs MessageEvent(5), shows a success toast and runs AvatarLoader on the main thread;
 * any other outcome shows a failure toast. UploadAvatarTask adapts this into a launchable block.
 */
package app.profile
import kotlinx.coroutines.CoroutineScope

import com.ixtalio.common.bean.ResultBean
import com.ixtalio.qzhuli.api.UploadAvatarApi
import app.core2.getCurrentDateString
import app.core2.LogUtils
import event.MessageEvent
import app.util.showToast
import app.util.uploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadAvatarTask(path: String, presenter: TrainDigitalBrainPresenter) {
    // Example shape: agent_avatar/<date>/<random id>.jpg; the .jpg suffix is fixed whatever the
    // source format.
    val remoteName = "agent_avatar/" + getCurrentDateString() + "/" +
        com.bumptech.glide.Observable.randomId() + ".jpg"
    val uploadedPath = uploadFile(path, remoteName, "qzhuli-icon")

    // A null or empty upload path returns here, so the avatar API is never called.
    if (uploadedPath.isNullOrEmpty()) {
        val activity: android.app.Activity = presenter.activity
        showToast(activity.baseContext, "上传失败")
        return
    }

    val result: ResultBean? = UploadAvatarApi.INSTANCE.uploadAssistantAvatar(
        presenter.agentId,
        uploadedPath,
    )

    if (result != null && result.code == 200) {
        LogUtils.logObject(MessageEvent(5))
        showToast(presenter.activity.baseContext, "上传成功")
        withContext(Dispatchers.Main) {
            (AvatarLoader(presenter, result, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    } else {
        showToast(presenter.activity.baseContext, "上传失败")
    }
}

/** uploadAvatarTask as the block the avatar picker launches: (presenter, completion, path), completion null. */
class UploadAvatarTask(
    private val presenter: TrainDigitalBrainPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val path: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = uploadAvatarTask(path, presenter)
}
