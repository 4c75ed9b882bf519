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
