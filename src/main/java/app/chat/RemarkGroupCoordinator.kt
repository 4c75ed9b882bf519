/*
 * Runs a RemarkGroupLoader for the keyword on the IO dispatcher and waits for it to finish.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemarkGroupCoordinator(
    private val manager: ClassViewModel,
    private val searchKeyword: String
) {
    suspend fun coordinate() {
        withContext(Dispatchers.IO) {
            RemarkGroupLoader(manager, searchKeyword).load()
        }
    }
}
