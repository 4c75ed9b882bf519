/*
 * Runs FriendProfileLoader on the IO dispatcher, keeping the profile request off the caller's
 * thread.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索好友资料
 */
suspend fun FriendProfileTrigger(repository: FriendViewModel, friendId: String) {
    withContext(Dispatchers.IO) { FriendProfileLoader(repository, friendId) }
}
