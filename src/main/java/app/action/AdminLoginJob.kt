/*
 * Runs a two-step admin login, a normal account login and then an admin check with the PIN, and
 * hands both responses to the main-thread handler. User info from the first step is saved before
 * the second request and logged out again once that request returns, on success and on failure
 * alike. If either step fails, its server message is shown and the job stops.
 */
package app.action
import kotlinx.coroutines.CoroutineScope
import app.teen.Accounts

import app.teen.UserStorage
import app.toast.ToastUtil
import com.ixtalio.common.bean.UserInfo
import com.ixtalio.qzhuli.api.LoginByAdminApi
import com.ixtalio.qzhuli.ui.activity.AdminLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdminLoginJob(
    private val account: String,
    private val password: String,
    private val pin: String,
    private val activity: AdminLoginActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form ClickDispatcher launches: the last argument stands for the continuation, passed as null. */
    constructor(account: String, password: String, pin: String, activity: AdminLoginActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(account, password, pin, activity)

    /**
     * Lets the job be launched as a coroutine block. The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = LoginByAdminApi.INSTANCE.login(account, password)
        // A null response or any code other than 200 ends the job here, before any user info is
        // saved.
        if (response == null || response.getCode() != 200) {
            ToastUtil.show(activity.baseContext, response?.getMsg())
            return
        }
        // The saved info is built from the first response's data, in the order token, account,
        // nickname, uid, id, cid.
        Accounts.account.saveUserInfo(
            UserInfo(
                response.getData().getToken(),
                account,
                response.getData().getNickname(),
                response.getData().getUid(),
                response.getData().getId(),
                response.getData().getCid()
            )
        )
        // The !! throws if the first response carries no uid.
        val adminResponse = LoginByAdminApi.INSTANCE.loginByAdmin(
            response.getData()?.getUid()!!,
            pin
        )
        if (adminResponse == null || adminResponse.getCode() != 200) {
            // On failure the info saved above is removed before the toast.
            Accounts.account.logout()
            ToastUtil.show(activity.baseContext, adminResponse?.getMsg())
            return
        }
        // On success the saved info is also removed, and then the handler gets both responses and
        // the PIN.
        Accounts.account.logout()
        withContext(Dispatchers.Main) {
            adminLoginCoroutine(response, adminResponse, pin, activity)
        }
    }
}
