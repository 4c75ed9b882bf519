/*
 * Queries remark and group info for the keyword through FactoryApi. It then hands the result and
 * the ClassViewModel to RemarkGroupSaver on the main dispatcher.
 */
package app.chat

import com.ixtalio.qzhuli.api.FactoryApi
import com.ixtalio.qzhuli.bean.RemarkGroupBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemarkGroupLoader(
    private val manager: ClassViewModel,
    private val searchKeyword: String
) {
    suspend fun load() {
        val data: RemarkGroupBean = FactoryApi.INSTANCE.queryRemarkAndGroupInfo(searchKeyword)
        withContext(Dispatchers.Main, RemarkGroupSaver(manager, data, null) as suspend CoroutineScope.() -> Unit)
    }
}
