package app.chat

suspend fun ResultAwaiter(
    source: MainViewModel2
) {
    val callbacks = source.cache
    // This function itself switches no dispatcher before calling fetchUserProfile.
    callbacks.fetchUserProfile()
}

/**
 * ResultAwaiter(source) as the block that the Java callers launch; the second argument stands for
 * the continuation they pass as null.
 */
class ResultAwaiter(
    private val source: MainViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ResultAwaiter(source)
}
