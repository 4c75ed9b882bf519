/*
 * Sends edited class data to the server and hands the response to SchoolResultSaveAction on the
 * main thread. The request itself runs on the caller's dispatcher.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.ClassData
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateClassInfoJob(
    private val classData: ClassData,
    private val activity: CreateClassActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form CreateClassActivity launches: the first argument stands for the continuation, passed as null. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Any?, classData: ClassData, activity: CreateClassActivity) : this(classData, activity)

    /**
     * Lets the job be launched as a coroutine block. The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = SchoolAndClassApi.INSTANCE.updateClassInfo(classData)
        // The response is passed on even when it is null, so handling of failure rests with
        // SchoolResultSaveAction.
        withContext(Dispatchers.Main) {
            (SchoolResultSaveAction(response, activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
