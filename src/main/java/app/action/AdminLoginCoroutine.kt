/*
 * Stores the account data from an admin login, announces the user change on EventBus, and then
 * runs ProfileQueryCoroutine on IO. Storage, then events, then the profile query must run in that
 * order.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import event.MessageEvent
import app.event.UserChangedEvent
import org.greenrobot.eventbus.EventBus
import app.teen.Accounts
import com.ixtalio.common.bean.LoginData
import com.ixtalio.common.bean.UserInfo
import com.ixtalio.qzhuli.ui.activity.AdminLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adminLoginCoroutine(
    loginData: LoginData,
    userLoginData: LoginData,
    name: String,
    activity: AdminLoginActivity
) {
    val accountData = Accounts.account
    // Only the avatar comes from loginData; every UserInfo field and ADMIN_UID come from
    // userLoginData.
    accountData.putString("avatar_1", loginData.data.avatar)
    val userInfo = UserInfo(
        userLoginData.data.token,
        name,
        userLoginData.data.nickname,
        userLoginData.data.uid,
        userLoginData.data.id,
        userLoginData.data.cid
    )
    accountData.saveUserInfo(userInfo)
    accountData.putString("ADMIN_UID", userLoginData.data.admin_uid)
    // Both events are posted only after saveUserInfo and ADMIN_UID have been written to
    // Accounts.account.
    EventBus.getDefault().post(UserChangedEvent())
    EventBus.getDefault().post(MessageEvent(2))
    withContext(Dispatchers.IO) {
        (ProfileQueryCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
