/*
 * Moves a join-class request onto the IO dispatcher. coordinate, which invoke also reaches when an
 * instance is launched as a coroutine block, builds a ClassJoinLoader from the five stored values.
 * It then suspends until that loader's load finishes, including its hand-off to the main
 * dispatcher.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassJoinCoordinator(
    private val year: Int,
    private val grade: Int,
    private val manager: AssistantRepository,
    private val provinceName: String,
    private val cityName: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the class page launches: (role, class id, view model, completion, name, phone), completion null. */
    constructor(year: Int, grade: Int, manager: AssistantRepository, @Suppress("UNUSED_PARAMETER") completion: Any?, provinceName: String, cityName: String) :
        this(year, grade, manager, provinceName, cityName)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = coordinate()

    suspend fun coordinate() {
        // Because withContext suspends here, coordinate returns only after the result has been
        // handed on.
        withContext(Dispatchers.IO) {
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
