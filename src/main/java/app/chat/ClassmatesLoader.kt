/*
 * Queries the classmates of one class and hands the result to ClassmatesSaver, run on the main
 * dispatcher against MainViewModel.
 */
package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClassmatesLoader(
    classId: Int,
    repository: MainViewModel
) {
    val bean = SchoolAndClassApi.INSTANCE.queryClassmates(classId)
    // 在主线程处理结果
    withContext(Dispatchers.Main, ClassmatesSaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)
}
