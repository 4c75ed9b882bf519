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
