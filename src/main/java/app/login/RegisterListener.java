/*
 * Finishes a registration. On success it closes the loading indicator, saves the returned login
 * data with the phone the way an SMS login does, shows a toast and posts a LoginEvent. On error it
 * closes the indicator and shows the message.
 */
package app.login;

import app.toast.ToastUtil;
import com.ixtalio.common.bean.LoginData;
import com.solvono.login.RegisterActivity;
import listener.ResultListener;

/** The answer to a registration: the new account is logged in as an SMS login is. */
public final class RegisterListener implements ResultListener {
    public final SmsCodePresenter presenter;
    public final RegisterActivity activity;
    public final String phone;

    public RegisterListener(SmsCodePresenter presenter, RegisterActivity activity, String phone) {
        this.presenter = presenter;
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onSuccess(Object result) {
        presenter.loadingHelper.dismiss();
        // The result must be LoginData, or the cast throws.
        LoginListener.saveLogin((LoginData) result, phone);
        ToastUtil.showToast(activity, "注册成功");
        AttributeRepository.refresh();
    }

    @Override
    public final void onError(int code, String msg) {
        presenter.loadingHelper.dismiss();
        ToastUtil.showToast(activity, msg);
    }
}
