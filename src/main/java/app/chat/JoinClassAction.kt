/*
 * Sends a class join request with school, class, invite code and user id, then passes the
 * repository and result to JoinClassResultContinuation.
 */
package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 内部加入班级的动作
 *
 * 负责与服务器交互，申请加入班级。
 */
suspend fun joinClassAction(
    schoolId: String,
    classId: Int,
    inviteCode: String,
    userId: Int,
    model: AssistantRepository
) {
    // 申请加入班级
    val result = SchoolAndClassApi.INSTANCE.applyToJoinClass(schoolId, classId, inviteCode, userId)

    // Reached through schoolJoinClassAction, the request runs on IO, and only the continuation
    // moves to Main.
    withContext(Dispatchers.Main) {
        (JoinClassResultContinuation(model, result, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
