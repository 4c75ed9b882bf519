/*
 * Fetches one page of contacts and applies it to ContactsViewModel through ContactsSaver on the
 * main dispatcher.
 */
package app.chat

import com.ixtalio.qzhuli.api.ContactsInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactsLoader(
    page: Int,
    owner: ContactsViewModel
) {
    // The second argument is fixed at 100 for every page requested.
    val bean = ContactsInfoApi.INSTANCE.getContacts(page, 100)


    withContext(Dispatchers.Main, ContactsSaver(owner, bean, null) as suspend CoroutineScope.() -> Unit)
}
