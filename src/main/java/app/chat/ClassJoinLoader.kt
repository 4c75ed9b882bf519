/*
 * Sends the province name, year, city name and grade to the join-class API. The returned result
 * and the repository then go to JoinClassContinuation on the main dispatcher.
 */
package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.JoinClassResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassJoinLoader(
    private val year: Int,
    private val grade: Int,
    private val manager: AssistantRepository,
    private val provinceName: String,
    private val cityName: String,
) {
    suspend fun load() {
        // The API call runs on whatever dispatcher load is called from; ClassJoinCoordinator calls
        // it on IO.
        val data: JoinClassResultBean =
            SchoolAndClassApi.INSTANCE.applyToJoinClass(provinceName, year, cityName, grade)
        withContext(Dispatchers.Main, JoinClassContinuation(manager, data, null) as suspend CoroutineScope.() -> Unit)
    }
}
