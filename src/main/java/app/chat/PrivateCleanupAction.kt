package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程中依次执行两个加载任务
 *
 * @param privateRepository 模型层私有实例
 */
suspend fun privateCleanupAction(privateRepository: ConversationViewModel): Unit{
    withContext(Dispatchers.IO){
        // 会话列表
        conversationListLoader(privateRepository)
    }
    // This starts only after the conversation list load returns, so the two loads run in sequence,
    // not in parallel.
    withContext(Dispatchers.IO) {
        // 用户资料
        userProfileLoader2(privateRepository)
    }
}
