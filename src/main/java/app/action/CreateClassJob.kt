package app.action

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.ClassData
import com.ixtalio.qzhuli.dao.MasterDataDao
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateClassJob(
    private val activity: CreateClassActivity,
    private val data: ClassData
) {

    suspend fun run() {
        // A missing real name is sent as an empty string; the result handler runs on the main
        // thread.
        val response = SchoolAndClassApi.createClass(
            MasterDataDao.getInstance().realName ?: "",
            activity.schoolId,
            data
        )
        withContext(Dispatchers.Main) {
            CreateClassResultHandler(response, activity).run()
        }
    }
}
