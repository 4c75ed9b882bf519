/*
 * Queries one class's details by ID and passes the result to ClassInfoSaver, run on the main
 * dispatcher against MainViewModel.
 */
package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClassDetailLoader(
    classId: Int,
    repository: MainViewModel
) {
    // The query runs on the caller's dispatcher, since this function does not switch threads
    // itself.
    val bean = SchoolAndClassApi.INSTANCE.queryClassDetailInfo(classId)
    // 在主线程处理结果
    withContext(Dispatchers.Main, ClassInfoSaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)
}
