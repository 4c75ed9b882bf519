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
