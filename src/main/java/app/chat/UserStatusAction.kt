package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户在特定班级状态异步动作
 *
 * 提供查询异步动作。
 *
 * @param classId 需要查询的班级Id
 * @param model 执行查询的视图模型
 */
suspend fun userStatusAction(
    classId: Int,
    model: AssistantRepository
){
    // The query runs on IO; queryUserStatusAction switches to Main for its result.
    withContext(Dispatchers.IO) {
        queryUserStatusAction(
            classId,
            model
        )
    }
}

/** userStatusAction as the block the class page launches; completion is passed as null. */
class UserStatusAction(
    private val classId: Int,
    private val model: AssistantRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = userStatusAction(classId, model)
}
