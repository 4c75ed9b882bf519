/*
 * Runs a ContactSearchLoader for the keyword on the IO dispatcher and suspends until the loader
 * has delivered its result.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSearchCoordinator(
    private val manager: SearchFriendsViewModel,
    private val searchKeyword: String
) {
    suspend fun coordinate() {
        withContext(Dispatchers.IO) {
            ContactSearchLoader(manager, searchKeyword).load()
        }
    }
}
