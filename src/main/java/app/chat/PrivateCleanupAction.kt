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
        ConversationListLoader(privateRepository).load()
    }
    // This starts only after the conversation list load returns, so the two loads run in sequence,
    // not in parallel.
    withContext(Dispatchers.IO) {
        // 用户资料
        UserProfileLoader2(privateRepository).load()
    }
}

/**
 * privateCleanupAction as the block that the Java callers launch; the second argument stands for
 * the continuation they pass as null.
 */
class PrivateCleanupAction(
    private val privateRepository: ConversationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = privateCleanupAction(privateRepository)
}
