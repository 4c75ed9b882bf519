package adapter

import com.zenranor.im.core.MsgOuterClass.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun studentStatusDispatch(
    msg: Msg,
    context: ChatAdapter
) {
    // Moves the status check off the main thread. The result returns to Main inside.
    withContext(Dispatchers.IO) {
        studentStatusContinuation(msg, context)
    }
}
