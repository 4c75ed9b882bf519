/*
 * Routes parsed login, register and captcha responses to typed listeners. Each constructor
 * overload fixes kind and the parse class: 0 for LoginCallback, 1 for LoginListener, 2 for
 * RegisterListener and 3 for CaptchaListener. It passes its first listener to CommonCallback2 for
 * error reporting and keeps the second for results. onResponse casts both the parsed object and
 * the stored listener according to kind, so kind must match the stored listener's type or the cast
 * throws. A code of 200 means success; otherwise the bean's message goes to fail with -1.
 */
package net.melsatia;

import com.ixtalio.common.bean.CaptchaBean;
import com.ixtalio.common.bean.LoginData;
import com.ixtalio.common.bean.RegisterResultBean;

import app.login.CaptchaListener;
import app.login.LoginCallback;
import app.login.LoginListener;
import app.login.RegisterListener;

import app.core2.AppUtils;

import listener.ResultListener;

public final class ResponseCallback extends CommonCallback2 {
    public final int kind;
    public final ResultListener listener;

    @Override
    public final void onResponse(Object obj, int id) {
        switch (this.kind) {
            case 0:
                LoginData callbackData = (LoginData) obj;
                LoginCallback loginCallback = (LoginCallback) this.listener;
                // A null result fails with the generic -1 status message.
                if (callbackData == null) {
                    loginCallback.fail(-1, AppUtils.getStatusMessage(-1));
                } else if (callbackData.getCode() == 200) {
                    loginCallback.succeed(callbackData);
                } else {
                    loginCallback.fail(-1, callbackData.getMsg());
                }
                break;
            case 1:
                LoginData loginData = (LoginData) obj;
                if (loginData.getCode() == 200) {
                    ((LoginListener) this.listener).succeed(loginData);
                } else {
                    ((LoginListener) this.listener).fail(-1, loginData.getMsg());
                }
                break;
            case 2:
                RegisterResultBean registerResult = (RegisterResultBean) obj;
                if (registerResult.getCode() == 200) {
                    ((RegisterListener) this.listener).succeed(registerResult);
                } else {
                    ((RegisterListener) this.listener).fail(-1, registerResult.getMsg());
                }
                break;
            // Reached for kind 3, which only the captcha constructor sets, and it casts the result
            // to CaptchaBean.
            default:
                CaptchaBean captcha = (CaptchaBean) obj;
                if (captcha.getCode() == 200) {
                    ((CaptchaListener) this.listener).succeed(captcha);
                } else {
                    ((CaptchaListener) this.listener).fail(-1, captcha.getMsg());
                }
                break;
        }
    }

    /**
     * The two listeners share a type: the first gets network and parse errors through the base
     * class, and the second gets response outcomes.
     */
    public ResponseCallback(LoginCallback loginCallback, LoginCallback loginCallback2) {
        super(loginCallback, LoginData.class);
        this.kind = 0;
        this.listener = loginCallback2;
    }

    public ResponseCallback(RegisterListener registerListener, RegisterListener registerListener2) {
        super(registerListener, RegisterResultBean.class);
        this.kind = 2;
        this.listener = registerListener2;
    }

    public ResponseCallback(LoginListener loginListener, LoginListener loginListener2) {
        super(loginListener, LoginData.class);
        this.kind = 1;
        this.listener = loginListener2;
    }

    public ResponseCallback(CaptchaListener captchaListener, CaptchaListener captchaListener2) {
        super(captchaListener, CaptchaBean.class);
        this.kind = 3;
        this.listener = captchaListener2;
    }
}
