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

/** The class search as the block the class search screen launches; completion is passed as null. */
class ClassSearchTrigger(
    private val schoolId: Int,
    private val repository: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ClassSearchTrigger(schoolId, repository)
}
