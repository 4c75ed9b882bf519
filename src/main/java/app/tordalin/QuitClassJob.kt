/*
 * Asks the server to remove the user from the class shown by the host and toasts the reply. It
 * then closes the host screen on the main thread.
 */
package app.tordalin

import android.app.Activity
import app.toast.ToastUtil
import com.ixtalio.qzhuli.api.SchoolAndClassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuitClassJob(private val host: ClassPageState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The form the class menu launches, with a null completion.
    constructor(host: ClassPageState, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(host)

    /**
     * Lets the job be launched as a coroutine block. The scope is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val response = SchoolAndClassApi.INSTANCE.quitClass(host.classInfo.classesId)
        // The toast is shown whatever the outcome, and the screen closes in either case.
        ToastUtil.show(host.context, response?.getMsg())
        withContext(Dispatchers.Main) {
            val ctx = host.context
            // Only an Activity context is finished. Any other context leaves the page open.
            if (ctx is Activity) {
                ctx.finish()
            }
        }
    }
}
