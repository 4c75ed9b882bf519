package app.login;

import app.cache4.TaskHolder;
import app.camera.capture.ApiService;
import app.core2.ApiUrls;
import app.core2.DeviceParamBuilder;
import app.request.RequestBuilder;
import app.teen.BaseStorage;
import com.solvono.login.UseSMSLoginActivity;
import http.HttpHelper;
import net.melsatia.ResponseCallback;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * The SMS login screen's presenter: sends the login code and logs in with it. Like
 * SmsCodePresenter it holds its screen only through a soft reference in store.
 */
public final class SmsLoginPresenter extends BaseStorage {
    public ApiService apiService;

    @Override
    public final void addObserver(s0.StorageObserver view) {
        this.store = new SoftReference(view);
    }

    /** The answer comes to TaskHolder, which starts the resend countdown or shows the error. */
    public final void sendCode(String phone) {
        apiService.sendCaptcha(phone, new TaskHolder(27, this));
    }

    public final void loginWithSms(UseSMSLoginActivity activity, String phone, String code) {
        LoginListener listener = new LoginListener(activity, phone);
        DeviceParamBuilder params = new DeviceParamBuilder();
        params.putParam("phone", phone);
        params.putParam("captcha", code);
        params.fillParams();
        RequestBuilder request = HttpHelper.newRequestBuilder();
        request.url = ApiUrls.loginBySmsUrl;
        request.params = params.params;
        request.build().enqueue(new ResponseCallback(listener, listener));
    }

    @Override
    public final void close() {
        Reference reference = (SoftReference) this.store;
        if (reference != null) {
            reference.clear();
            this.store = null;
        }
    }
}
