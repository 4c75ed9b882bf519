package app.profile
import kotlinx.coroutines.CoroutineScope

import com.ixtalio.qzhuli.api.AssistantInfoApi
import com.ixtalio.qzhuli.bean.AssistantAttribute
import com.alibaba.android.arouter.utils.TextUtils
import app.core2.getCurrentDateString
import app.util.showToast
import app.util.uploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadTrainingFileTask(path: String, state: PageState) {
    val assistantId = state.requestId
    // Example: "/sdcard/docs/a.pdf" gives "a.pdf"; a path with no slash is used whole.
    val fileName = path.substringAfterLast('/')
    val remoteName = "attribute_file/${getCurrentDateString()}/$assistantId/$fileName"
    val uploadedPath = uploadFile(path, remoteName, "qzhuli-train")
    if (TextUtils.isEmpty(uploadedPath)) {
        showToast(state.activity, "上传失败")
        state.loadingDialog?.dismiss()
        // Clearing the field after dismissing means a later null check finds no dialog.
        state.loadingDialog = null
        return
    }
    val result = AssistantInfoApi.addAssistantTrainingFile(
        state.requestId,
        AssistantAttribute.UPLOAD_DOCUMENT.value,
        uploadedPath!!,
    )
    // The result's code is not checked here, so UploadResultHandler receives failed responses too.
    withContext(Dispatchers.Main) {
        (UploadResultHandler(state, result, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/** uploadTrainingFileTask as the block the document picker launches; completion is passed as null. */
class UploadTrainingFileTask(
    private val path: String,
    private val state: PageState,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = uploadTrainingFileTask(path, state)
}
