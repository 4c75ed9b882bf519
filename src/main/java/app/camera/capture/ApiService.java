package app.camera.capture;

import app.core2.ApiUrls;
import app.core2.DeviceParamBuilder;
import app.request.RequestBuilder;
import com.ixtalio.common.bean.CaptchaBean;
import com.ixtalio.common.bean.RegisterDetectBean;
import http.HttpHelper;
import listener.ResultListener;
import net.melsatia.CommonCallback2;

/**
 * A merged class whose kind picks its role. Kind 26 is the client of the login back end's code
 * and account checks; kinds 4 and 5 only mark the holders that keep one.
 */
public final class ApiService {
    public final int kind;

    public ApiService(int kind) {
        this.kind = kind;
    }

    /** Asks the server to send a login code to phone. */
    public void sendCaptcha(String phone, ResultListener callback) {
        post(ApiUrls.getCaptchaUrl, phone, CaptchaBean.class, callback);
    }

    /** Asks whether phone already has an account (data "1" or "0"). */
    public static void sendRequest(String phone, ResultListener callback) {
        post(ApiUrls.isRegisterUrl, phone, RegisterDetectBean.class, callback);
    }

    /** Asks the server to send the code that registering phone needs. */
    public static void sendRegisterCode(String phone, ResultListener callback) {
        post(ApiUrls.getCaptchaUrl, phone, CaptchaBean.class, callback);
    }

    static void post(String url, String phone, Class bean, ResultListener callback) {
        DeviceParamBuilder params = new DeviceParamBuilder();
        params.putParam("phone", phone);
        params.fillParams();
        RequestBuilder request = HttpHelper.newRequestBuilder();
        request.url = url;
        request.params = params.params;
        request.build().enqueue(new CommonCallback2(callback, bean));
    }
}
