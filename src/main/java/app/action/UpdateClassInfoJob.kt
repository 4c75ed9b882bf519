package app.action

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.ClassData
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateClassInfoJob(
    private val classData: ClassData,
    private val activity: CreateClassActivity
) {

    suspend fun run() {
        // The response, possibly failed, is handed to the save action, which runs on the main
        // thread.
        val response = SchoolAndClassApi.updateClassInfo(classData)
        withContext(Dispatchers.Main) {
            SchoolResultSaveAction(response, activity).run()
        }
    }
}
