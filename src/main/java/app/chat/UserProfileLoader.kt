/*
 * Queries the user profile and hands it to UserProfileContinuation, run on the main dispatcher
 * with DualStateViewModel.
 */
package app.chat

import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.UserProfileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserProfileLoader(repository: DualStateViewModel) {
    // A null result is passed on as is, because nothing here checks it before the main-thread
    // step.
    val bean: UserProfileBean? = ClientProfileApi.queryProfile()

    withContext(Dispatchers.Main, UserProfileContinuation(bean, repository, null) as suspend CoroutineScope.() -> Unit)
}
