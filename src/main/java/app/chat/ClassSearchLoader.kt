/*
 * Searches the classes of one school and passes the result to ClassSearchSaver, run on the main
 * dispatcher against MainViewModel.
 */
package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索班级
 * @param repository MainViewModel
 * @param schoolId 学校ID
 */
suspend fun ClassSearchLoader(
    schoolId: Int,
    repository: MainViewModel
) {
    // The second search argument is fixed here, so the results depend only on the school ID.
    val bean = SchoolAndClassApi.INSTANCE.searchClass(schoolId, "")
    // 在主线程处理结果
    withContext(Dispatchers.Main, ClassSearchSaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)
}
