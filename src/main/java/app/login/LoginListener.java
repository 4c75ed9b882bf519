package app.login;

import app.teen.Accounts;
import app.teen.UserStorage;
import app.toast.ToastUtil;
import com.ixtalio.common.bean.LoginData;
import com.ixtalio.common.bean.UserInfo;
import com.solvono.login.UseSMSLoginActivity;
import listener.ResultListener;

/** The answer to an SMS login: the user is saved as LoginCallback saves a password login. */
public final class LoginListener implements ResultListener {
    public final UseSMSLoginActivity activity;
    public final String phone;

    public LoginListener(UseSMSLoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(Object result) {
        saveLogin((LoginData) result, phone);
        ToastUtil.showToast(activity, "登录成功");
        AttributeRepository.refresh();
    }

    @Override
    public final void onError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    /** The logged-in user and their avatar, as the account store keeps them. */
    static void saveLogin(LoginData loginData, String phone) {
        LoginData.Data data = loginData.getData();
        UserStorage userStorage = Accounts.account;
        userStorage.putString("avatar_1", data.getAvatar());
        userStorage.saveUserInfo(new UserInfo(data.getToken(), phone, data.getNickname(), data.getUid(), data.getId(), data.getCid()));
    }
}
