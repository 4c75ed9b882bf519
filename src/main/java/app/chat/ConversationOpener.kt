package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationOpener(
    private val left: Int,
    private val right: Int,
    private val manager: GroupViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form GroupViewModel launches: the last argument stands for the continuation it passes as null. */
    constructor(left: Int, right: Int, manager: GroupViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(left, right, manager)

    override suspend fun invoke(scope: CoroutineScope) = open()

    suspend fun open() {
        // The loader runs on IO, and open() suspends until it has finished.
        withContext(Dispatchers.IO) { AssistantAttributeLoader(left, right, manager) }
    }
}
