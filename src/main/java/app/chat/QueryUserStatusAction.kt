/*
 * Queries the user's status in a class and passes the repository and server result to
 * UserStatusContinuation on the main thread.
 */
package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryUserStatusAction(
    classId: Int,
    model: AssistantRepository
) {
    // This runs on IO when called from userStatusAction.
    val result = SchoolAndClassApi.INSTANCE.queryUserStatusInClass(classId)

    withContext(Dispatchers.Main){
        (UserStatusContinuation(model, result, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
