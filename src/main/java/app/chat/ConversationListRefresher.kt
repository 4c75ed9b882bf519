package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationListRefresher(
    private val left: Int,
    private val manager: GroupViewModel,
    private val right: ArrayList<Any>
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionDispatcher launches: the third argument stands for the continuation it passes as null. */
    constructor(left: Int, manager: GroupViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, right: ArrayList<Any>) : this(left, manager, right)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        // All three values go to the action unchanged, and this suspends until it completes on IO.
        withContext(Dispatchers.IO) { changeAttributeOrderAction(left, right, manager) }
    }
}
