package adapter
import kotlinx.coroutines.CoroutineScope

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

/** studentStatusDispatch as the block MsgAdapter launches; the last argument stands for the continuation, passed as null. */
internal class StudentStatusDispatch(
    private val msg: Msg,
    private val context: ChatAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = studentStatusDispatch(msg, context)
}
