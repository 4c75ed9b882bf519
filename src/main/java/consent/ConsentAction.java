package consent;

import app.auth.PasswordCallback;
import app.login.SmsLoginPresenter;
import app.base.BaseActivity;
import com.solvono.login.UsePasswordLoginActivity;
import com.solvono.login.UseSMSLoginActivity;

/**
 * The answer to the consent dialog that a login without the agreement ticked shows: agreeing ticks
 * the box and goes on with the login (type 1 by password, type 2 by SMS code); declining does
 * nothing.
 */
public final class ConsentAction implements PasswordCallback {
    public final BaseActivity activity;
    public final String phone;
    public final String secret;
    public final int type;

    public ConsentAction(BaseActivity activity, String phone, String secret, int type) {
        this.activity = activity;
        this.phone = phone;
        this.secret = secret;
        this.type = type;
    }

    @Override
    public void onResult(int code, String message) {
        if (code != 1) {
            return;
        }
        switch (type) {
            case 1: {
                UsePasswordLoginActivity screen = (UsePasswordLoginActivity) activity;
                screen.agreementCheckBox.setChecked(true);
                screen.loginWithPassword(phone, secret);
                return;
            }
            default: {
                UseSMSLoginActivity screen = (UseSMSLoginActivity) activity;
                screen.agreementCheckBox.setChecked(true);
                ((SmsLoginPresenter) screen.presenter).loginWithSms(screen, phone, secret);
                return;
            }
        }
    }
}
