package auth;

import android.widget.CompoundButton;

import com.solvono.login.RegisterActivity;

/** The register screen's agreement box: a change clears the phone field's error. */
public final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterActivity activity;

    public AgreementCheckedListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.phoneLayout.hideError();
    }
}
