/*
 * Handles the outcome of a password login for the activity it was built with. An error hides the
 * keyboard if it is open and shows the error text. A success with code 200 and a data payload
 * stores the user's details, shows a confirmation and refreshes attributes; any other response
 * shows the server's message. The loading dialog is dismissed in every path.
 */
package app.login;

import com.ixtalio.common.bean.LoginData;
import com.ixtalio.common.bean.UserInfo;
import com.solvono.login.UsePasswordLoginActivity;

import app.toast.ToastUtil;
import listener.ResultListener;
import app.teen.Accounts;
import app.teen.UserStorage;
import app.util.ViewUtils;

public final class LoginCallback implements ResultListener {
    public final UsePasswordLoginActivity activity;
    /**
     * Account string captured when the request was made; it is stored in UserInfo next to the
     * fields returned by the server.
     */
    public final String account;

    public LoginCallback(UsePasswordLoginActivity usePasswordLoginActivity, String str) {
        this.activity = usePasswordLoginActivity;
        this.account = str;
    }

    @Override
    public final void onError(int i, String str) {
        UsePasswordLoginActivity usePasswordLoginActivity = this.activity;
        usePasswordLoginActivity.loadingDialog.dismiss();
        if (ViewUtils.isKeyboardOpen(usePasswordLoginActivity)) {
            ViewUtils.hideKeyboard(usePasswordLoginActivity, usePasswordLoginActivity.phoneLayout);
        }
        ToastUtil.showToast(usePasswordLoginActivity, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        LoginData loginData = (LoginData) obj;
        // Success needs both a 200 code and non-null data. A 200 code with null data falls to the
        // else branch and shows the server message.
        boolean z = 200 == loginData.getCode();
        UsePasswordLoginActivity usePasswordLoginActivity = this.activity;
        if (z && loginData.getData() != null) {
            UserStorage userStorage = Accounts.account;
            userStorage.putString("avatar_1", loginData.getData().getAvatar());
            // The avatar is written under "avatar_1" before the user info is saved. The token,
            // nickname, uid, id and cid all come from the response, while the account comes from
            // this callback.
            userStorage.saveUserInfo(new UserInfo(loginData.getData().getToken(), this.account, loginData.getData().getNickname(), loginData.getData().getUid(), loginData.getData().getId(), loginData.getData().getCid()));
            ToastUtil.showToast(usePasswordLoginActivity, "登录成功");
            AttributeRepository.getInstance().getClass();
            AttributeRepository.refresh();
        } else {
            String msg = loginData.getMsg();
            usePasswordLoginActivity.getClass();
            ToastUtil.showToast(usePasswordLoginActivity, msg);
        }
        // Dismissed after either branch, so the dialog closes whatever the response code.
        usePasswordLoginActivity.loadingDialog.dismiss();
    }
}
