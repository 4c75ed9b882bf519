package auth;

import app.login.SmsCodePresenter;
import app.toast.ToastUtil;
import com.ixtalio.qzhuli.R;
import com.solvono.login.RegisterActivity;
import listener.ResultListener;

/**
 * The answer to a register code request: the code field starts its resend countdown and the
 * presenter learns the phone the code went to, which its check sends.
 */
public final class SendCodeCallback implements ResultListener {
    public final RegisterActivity activity;

    public SendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        activity.loadingDialog.dismiss();
        ((SmsCodePresenter) activity.presenter).phone = activity.phoneNumber;
        activity.captchaLayout.onCodeSent();
        ToastUtil.showToast(R.string.login_verify_ok, activity);
    }

    @Override
    public final void onError(int code, String msg) {
        activity.loadingDialog.dismiss();
        ToastUtil.showToast(activity, msg);
    }
}
