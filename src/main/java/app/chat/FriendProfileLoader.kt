/*
 * Looks up a friend's user profile by ID and hands it to FriendProfileSaver, run on the main
 * dispatcher against FriendViewModel.
 */
package app.chat

import com.ixtalio.qzhuli.api.ContactsInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FriendProfileLoader(repository: FriendViewModel, friendId: String) {
    val bean = ContactsInfoApi.INSTANCE.searchFriendUserProfile(friendId)

    withContext(Dispatchers.Main, FriendProfileSaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)
}
