package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassJoinCoordinator(
    private val year: Int,
    private val grade: Int,
    private val manager: AssistantRepository,
    private val provinceName: String,
    private val cityName: String
) {
    suspend fun coordinate() {
        withContext(Dispatchers.IO) {
            // The arguments follow the loader's constructor order. The loader reorders them for
            // the join request.
            ClassJoinLoader(
                year,
                grade,
                manager,
                provinceName,
                cityName
            ).load()
        }
    }
}
