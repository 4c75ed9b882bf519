/*
 * Reads the school name from the activity's input and builds a SchoolData with a formatted
 * province and city and a numeric school type. It then creates the school on the server and hands
 * the result to CreateSchoolResultCoroutine on the main thread. The request runs on the caller's
 * dispatcher.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import app.conversation.ProfileNameFormatter
import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.SchoolData
import com.ixtalio.qzhuli.ui.activity.CreateSchoolActivity
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateSchoolJob(private val activity: CreateSchoolActivity) : suspend (CoroutineScope) -> Unit {
    /** The form CreateSchoolActivity launches: the last argument stands for the continuation, passed as null. */
    constructor(activity: CreateSchoolActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The name comes from the cameraKeys view cast to SimpleEditLineLayout. The cast throws if
        // that view is of another type.
        val schoolName = (activity.binding.cameraKeys as SimpleEditLineLayout).text.toString()
        // The first field is the fixed value 1. The others come from the activity's current
        // province, city and school-type selections.
        val schoolData = SchoolData(
            1,
            schoolName,
            ProfileNameFormatter.formatProvince(activity.baseContext, activity.provinceName),
            ProfileNameFormatter.formatCity(activity.baseContext, activity.provinceName, activity.cityName),
            GenderDialogUtil.convertSchoolTypeToInt(activity.schoolType)
        )
        val response = SchoolAndClassApi.INSTANCE.createSchool(schoolData)
        // The name read above is passed along with the response, which may be null.
        withContext(Dispatchers.Main) {
            (CreateSchoolResultCoroutine(response, activity, schoolName, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
