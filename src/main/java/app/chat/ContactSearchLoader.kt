/*
 * Searches for friends by keyword through the contacts API, then gives the result and the view
 * model to SearchFriendsResultContinuation on the main dispatcher. The search runs on the caller's
 * dispatcher; ContactSearchCoordinator calls it on IO.
 */
package app.chat

import com.ixtalio.qzhuli.api.ContactsInfoApi
import com.ixtalio.qzhuli.bean.SearchFriendsResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSearchLoader(
    private val manager: SearchFriendsViewModel,
    private val searchKeyword: String
) {
    suspend fun load() {
        val data: SearchFriendsResultBean = ContactsInfoApi.INSTANCE.searchFriend(searchKeyword)
        withContext(Dispatchers.Main, SearchFriendsResultContinuation(manager, data, null) as suspend CoroutineScope.() -> Unit)
    }
}
