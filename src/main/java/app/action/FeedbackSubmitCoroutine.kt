package app.action

import android.text.TextUtils
import app.date.currentDateString
import app.toast.ToastUtil
import app.util.uploadFile
import com.ixtalio.qzhuli.api.ComplaintApi
import com.ixtalio.qzhuli.ui.activity.ComplaintActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun feedbackSubmitCoroutine(activity: ComplaintActivity) {
    val imageUrls = ArrayList<String>()
    // Unchecked cast: a non-String element fails only when it is read.
    val imagePaths: List<String> = activity.imagePaths as List<String>
    val iterator = imagePaths.iterator()
    while (iterator.hasNext()) {
        val imagePath = iterator.next()
        // Empty paths are skipped, and uploads returning an empty URL are dropped, so imageUrls
        // can be shorter than imagePaths.
        if (!TextUtils.isEmpty(imagePath)) {
            val key = "user_feedback/$currentDateString/${com.bumptech.glide.try__2.import__3()}.jpg"
            val uploadedUrl = uploadFile(imagePath, key, "qzhuli-icon")
            if (!TextUtils.isEmpty(uploadedUrl)) {
                imageUrls.add(uploadedUrl!!)
            }
        }
    }

    // The complaint is sent only if at least one upload succeeded. Otherwise a toast is shown and
    // the screen refreshed.
    if (!imageUrls.isEmpty()){
        val result = ComplaintApi.action(
            activity.selectedCategory,
            activity.content,
            imageUrls
        )
        withContext(Dispatchers.Main) {
            complaintSubmitCoroutine(activity, result)
        }
    }
    else{
        ToastUtil.show(activity.baseContext, "必须上传一张图片")
        withContext(Dispatchers.Main) {
            complaintRefreshCoroutine(activity)
        }
    }
}
