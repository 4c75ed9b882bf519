/*
 * Sends a new class for the activity's school to the server, then passes the response to
 * CreateClassResultHandler on the main thread. The request runs on the caller's dispatcher.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.ClassData
import com.ixtalio.qzhuli.dao.MasterDataDao
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateClassJob(
    private val activity: CreateClassActivity,
    private val data: ClassData
) : suspend (CoroutineScope) -> Unit {
    /** The form CreateClassActivity launches: the first argument stands for the continuation, passed as null. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Any?, data: ClassData, activity: CreateClassActivity) : this(activity, data)

    /**
     * Lets the job be launched as a coroutine block. The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A missing real name in MasterDataDao is sent as an empty string.
        val response = SchoolAndClassApi.INSTANCE.createClass(
            MasterDataDao.getInstance().realName ?: "",
            activity.schoolId,
            data
        )
        // The response is passed on even when it is null.
        withContext(Dispatchers.Main) {
            (CreateClassResultHandler(response, activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
