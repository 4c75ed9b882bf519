package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新班级的异步动作
 *
 * 负责启动异步任务以加载班级数据。
 *
 * @param preDefEntityDao 数据访问对象
 * @param classId 当前 classId
 */
suspend fun classRefreshAction(
    classId: Int,
    preDefEntityDao: AssistantRepository
) {
    // Unlike the load and sync actions, this runs classDetailLoader on IO.
    withContext(Dispatchers.IO) {
        ClassDetailLoader(
            classId,
            preDefEntityDao
        )
    }
}

/** classRefreshAction as the block MainViewModel.requestData launches; completion is passed as null. */
class ClassRefreshAction(
    private val classId: Int,
    private val model: AssistantRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = classRefreshAction(classId, model)
}
