package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步加入班级
 */
suspend fun AssistantRepository.schoolJoinClassAction(
    schoolId: String,
    classId: Int,
    inviteCode: String,
    userId: Int
){
    // The join runs on IO; joinClassAction itself switches to Main for the result.
    withContext(Dispatchers.IO){
        // 尝试加入班级
        joinClassAction(schoolId, classId, inviteCode, userId, this@schoolJoinClassAction)
    }
}

/** The teacher's join request as the block the class page launches: joinClassAction sends (name, role, phone, class id) as the join api takes them; completion is passed as null. */
class SchoolJoinClassAction(
    private val identity: Int,
    private val classId: Int,
    private val model: AssistantRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val name: String,
    private val phone: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.schoolJoinClassAction(name, identity, phone, classId)
}
