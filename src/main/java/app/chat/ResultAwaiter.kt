package app.chat

suspend fun ResultAwaiter(
    source: MainViewModel2
) {
    val callbacks = source.cache
    // This function itself switches no dispatcher before calling fetchUserProfile.
    callbacks.fetchUserProfile()
}
