/*
 * Uploads a complaint's images one by one and then submits the complaint with their URLs.
 * ComplaintSubmitCoroutine then runs on Main with the result. If no upload produced a URL, a toast
 * is shown and ComplaintRefreshCoroutine runs on Main instead. FeedbackSubmitCoroutine wraps the
 * function as a launchable block.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import android.text.TextUtils
import app.core2.getCurrentDateString
import app.toast.ToastUtil
import app.util.uploadFile
import com.ixtalio.qzhuli.api.ComplaintApi
import com.ixtalio.qzhuli.ui.activity.ComplaintActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun feedbackSubmitCoroutine(activity: ComplaintActivity) {
    val imageUrls = ArrayList<String>()
    // The cast trusts that imagePaths holds strings. A wrong element type would only fail when
    // read during iteration.
    val imagePaths: List<String> = activity.imagePaths as List<String>
    val iterator = imagePaths.iterator()
    while (iterator.hasNext()) {
        val imagePath = iterator.next()
        if (!TextUtils.isEmpty(imagePath)) {
            // Each key gets today's date string as a folder and a random id as the file name, so
            // two uploads on the same day get different keys.
            val key = "user_feedback/${getCurrentDateString()}/${com.bumptech.glide.Observable.randomId()}.jpg"
            val uploadedUrl = uploadFile(imagePath, key, "qzhuli-icon")
            // Failed or empty uploads are skipped silently. For example, three paths with one
            // failed upload submit two URLs.
            if (!TextUtils.isEmpty(uploadedUrl)) {
                imageUrls.add(uploadedUrl!!)
            }
        }
    }

    // The check is on URLs that uploaded, not on paths selected. Selected images that all fail to
    // upload end up in the toast branch.
    if (!imageUrls.isEmpty()){
        val result = ComplaintApi.INSTANCE.action(
            activity.selectedCategory,
            activity.content,
            imageUrls
        )
        withContext(Dispatchers.Main) {
            (ComplaintSubmitCoroutine(activity, result, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
    else{
        // The toast is shown from the current dispatcher, before the switch to Main.
        ToastUtil.show(activity.baseContext, "必须上传一张图片")
        withContext(Dispatchers.Main) {
            (ComplaintRefreshCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}

/** feedbackSubmitCoroutine as the block ComplaintActivity launches; the second argument stands for the continuation it passes as null. */
class FeedbackSubmitCoroutine(private val activity: ComplaintActivity, @Suppress("UNUSED_PARAMETER") completion: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = feedbackSubmitCoroutine(activity)
}
