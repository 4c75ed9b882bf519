/*
 * Checks an SMS verification code against the server for the phone number held in phone.
 * addObserver keeps the view in a SoftReference in store. sendSmsCode rejects an empty code, a
 * code shorter than 4 characters or a missing phone, each with a toast. Otherwise it shows a
 * loading dialog bound to that view and sends phone, captcha, type and a timestamp to the
 * captcha-check URL, with CaptchaListener receiving the result. close drops the view reference.
 */
package app.login;

import android.text.TextUtils;

import com.ixtalio.qzhuli.R;

import app.camera.capture.ApiService;
import app.toast.ToastUtil;
import app.core2.ApiUrls;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;
import http.HttpHelper;
import app.dialog3.LoadingDialog;
import app.request.RequestBuilder;
import app.base.BaseActivity;
import app.mvp.BaseView;
import app.teen.BaseStorage;
import net.melsatia.ResponseCallback;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.TreeMap;

public final class SmsCodePresenter extends BaseStorage {
    public ApiService apiService;
    public LoadingDialog loadingHelper;
    /**
     * Must be set before sendSmsCode; an empty or null value stops the request with a toast.
     */
    public String phone;

    @Override
    public final void addObserver(s0.StorageObserver baseView) {
        // Any observer that is not a BasePresenterImpl throws ClassCastException here.
        BasePresenterImpl basePresenterImpl = (BasePresenterImpl) baseView;
        // Held softly, so the garbage collector may clear it. After that, the first sendSmsCode
        // that has to create the dialog fails in Objects.requireNonNull.
        this.store = new SoftReference(basePresenterImpl);
    }

    public final void sendSmsCode(String smsCode) {
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showToast(R.string.get_code_null_error, AppUtils.appContext.getApp());
            return;
        }
        int length = smsCode.length();
        AppContext appContext = AppUtils.appContext;
        // Codes with fewer than 4 characters are rejected locally, without any request; for
        // example, "123" is refused and "1234" goes on.
        if (length < 4) {
            ToastUtil.showToast(R.string.code_error, appContext.getApp());
            return;
        }
        String str = this.phone;
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showToast(R.string.null_phone_error, appContext.getApp());
            return;
        }
        // Created once from the stored view and reused by later sends. sendSmsCode therefore needs
        // addObserver to have run first.
        if (this.loadingHelper == null) {
            this.loadingHelper = new LoadingDialog(Objects.requireNonNull((BaseActivity) (BasePresenterImpl) ((SoftReference) this.store).get()));
        }
        this.loadingHelper.showMessage(appContext.app.getString(R.string.submit_login_request));
        // The same listener is passed as both arguments of ResponseCallback.
        CaptchaListener captchaListener = new CaptchaListener(this);
        ApiService apiService = this.apiService;
        apiService.getClass();
        try {
            DeviceParamBuilder deviceParamBuilder = new DeviceParamBuilder();
            TreeMap treeMap = deviceParamBuilder.params;
            deviceParamBuilder.putParam("phone", str);
            deviceParamBuilder.putParam("captcha", smsCode);
            // type is fixed to 1, and r holds the current time in milliseconds, so each request
            // carries a different value. These two go straight into the map instead of through
            // putParam.
            treeMap.put("type", String.valueOf(1));
            treeMap.put("r", String.valueOf(System.currentTimeMillis()));
            // Runs after every value is in the map, so it sees phone, captcha, type and r.
            deviceParamBuilder.fillParams();
            RequestBuilder createBuffer = HttpHelper.newRequestBuilder();
            createBuffer.url = ApiUrls.checkCaptchaUrl;
            createBuffer.params = treeMap;
            createBuffer.build().execute(new ResponseCallback(captchaListener, captchaListener));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void close() {
        // Clears the referent and nulls store, so a second call finds null and does nothing.
        Reference reference = (SoftReference) this.store;
        if (reference != null) {
            reference.clear();
            this.store = null;
        }
    }
}
