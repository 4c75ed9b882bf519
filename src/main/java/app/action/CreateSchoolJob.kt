package app.action

import app.conversation.ProfileNameFormatter
import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.SchoolData
import com.ixtalio.qzhuli.ui.activity.CreateSchoolActivity
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateSchoolJob(private val activity: CreateSchoolActivity) {

    suspend fun run() {
        val schoolName = (activity._binding.createSchoolEt as SimpleEditLineLayout).text.toString()
        // Province and city names are formatted before sending; the school type is converted to
        // its integer code.
        val schoolData = SchoolData(
            1,
            schoolName,
            ProfileNameFormatter.formatProvince(activity.baseContext, activity.provinceName),
            ProfileNameFormatter.formatCity(activity.baseContext, activity.provinceName, activity.cityName),
            GenderDialogUtil.convertSchoolTypeToInt(activity.schoolType)
        )
        // The school name is passed on with the response so the result step can use it on the main
        // thread.
        val response = SchoolAndClassApi.createSchool(schoolData)
        withContext(Dispatchers.Main) {
            CreateSchoolResultCoroutine(response, activity, schoolName).run()
        }
    }
}
