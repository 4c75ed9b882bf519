/*
 * The profile query runs on the dispatcher that load is called from. The switch to the main
 * dispatcher happens only for UserProfileHandler, which receives a result that may be null.
 */
package app.chat

import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.UserProfileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询客户端资料并交给处理器。
 */
class UserProfileLoader2(
    private val owner: ConversationViewModel,
) {
    suspend fun load() {
        val data: UserProfileBean? = ClientProfileApi.queryProfile()
        withContext(Dispatchers.Main, UserProfileHandler(data, owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
