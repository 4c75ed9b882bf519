package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 调用搜索班级
 * @param schoolId 学校ID
 */
suspend fun ClassSearchTrigger(schoolId: Int, repository: MainViewModel) {
    // Returns only after the IO search and its main-thread save complete.
    withContext(Dispatchers.IO) { ClassSearchLoader(schoolId, repository) }
}
