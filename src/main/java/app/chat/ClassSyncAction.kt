package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 同步班级的异步动作
 *
 * 负责启动异步任务以加载班级数据。
 *
 * @param preDefEntityDao 数据访问对象
 * @param classId 当前 classId
 */
suspend fun classSyncAction(classId: Int, preDefEntityDao: AssistantRepository) {
    // Sync loads classmates rather than class details, on IO.
    withContext(Dispatchers.IO) {
        ClassmatesLoader(classId, preDefEntityDao)
    }
}

/** classSyncAction as the block the classmates screen launches; completion is passed as null. */
class ClassSyncAction(
    private val classId: Int,
    private val model: AssistantRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = classSyncAction(classId, model)
}
