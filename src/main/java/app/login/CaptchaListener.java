/*
 * Continues a registration once the register code has been checked. On success it builds a request
 * to the register URL carrying the presenter's phone and the register screen's code, nickname and
 * password, and a RegisterListener handles the answer. On an error the loading indicator is
 * dismissed and the message is shown as a toast.
 */
package app.login;

import app.core2.ApiUrls;
import app.core2.DeviceParamBuilder;
import app.request.RequestBuilder;
import app.toast.ToastUtil;
import com.solvono.login.RegisterActivity;
import http.HttpHelper;
import listener.ResultListener;
import net.melsatia.ResponseCallback;

import java.lang.ref.SoftReference;

/**
 * The answer to the check of a register code: once the code is right the account is registered
 * with the screen's phone, code, nickname and password.
 */
public final class CaptchaListener implements ResultListener {
    public final SmsCodePresenter presenter;

    public CaptchaListener(SmsCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        // When the presenter reports itself unavailable, only the loading indicator is dismissed
        // and no registration is sent.
        if (!presenter.isAvailable()) {
            presenter.loadingHelper.dismiss();
            return;
        }
        RegisterActivity activity = (RegisterActivity) ((SoftReference) presenter.store).get();
        RegisterListener listener = new RegisterListener(presenter, activity, presenter.phone);
        DeviceParamBuilder params = new DeviceParamBuilder();
        params.putParam("phone", presenter.phone);
        params.putParam("captcha", activity.captchaLayout.getText());
        params.putParam("nickname", activity.nicknameLayout.getText());
        params.putParam("password", activity.passwordLayout.getText());
        params.fillParams();
        RequestBuilder request = HttpHelper.newRequestBuilder();
        request.url = ApiUrls.registerUrl;
        request.params = params.params;
        // The same RegisterListener fills both arguments of the callback, so it handles both the
        // success and the error of the registration.
        request.build().enqueue(new ResponseCallback(listener, listener));
    }

    @Override
    public final void onError(int code, String msg) {
        presenter.loadingHelper.dismiss();
        ToastUtil.showToast(presenter.loadingHelper.getContext(), msg);
    }
}
