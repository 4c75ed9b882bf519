/*
 * SMS-code login screen: it sets up a numeric phone field and a 4-digit code field switched into
 * captcha mode. It fills the phone from the "phone" extra or saved storage, and closes if the
 * extra is missing. Sending a code and logging in both go through an SmsLoginPresenter, and both
 * check the phone first. When the agreement is unticked, each tap instead shows a consent dialog
 * whose action carries the pending phone, plus the code on login. A LoginEvent on the main thread
 * closes the screen and opens home with the task cleared.
 */
package com.solvono.login;

import app.teen.BaseStorage;
import app.teen.UserStorage;

import app.camera.capture.ApiService;

import app.log.PushUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtalio.common.CombineEditLayout;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import consent.ConsentAction;

import app.components.CallbackAdapter;

import app.login.SmsLoginPresenter;
import app.login.MvpView;

import app.core2.ApiUrls;
import app.core2.AppUtils;

import org.greenrobot.eventbus.Subscribe;

import events.LoginEvent;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseMvpActivity;

/**
 * 通过短信登录
 */
@Route(path = "/login3/captcha")
public class UseSMSLoginActivity extends BaseMvpActivity implements MvpView, View.OnClickListener {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int counter = 0;


    /**
     * Resolved in onCreate; onClick reads the phone field itself rather than this value.
     */
    public String phoneNumber;
    public static final int DEFAULT_VALUE = 0;
    public CombineEditLayout phoneLayout;
    public CombineEditLayout captchaLayout;

    public Button loginButton;
    public TextView captchaButton;
    public CheckBox agreementCheckBox;
    public TextView agreementText;

    /**
     * Returns a new SmsLoginPresenter with its own ApiService(26); onClick casts presenter to this
     * type for sendCode and loginWithSms.
     */
    @Override
    public final BaseStorage createPresenter() {
        SmsLoginPresenter presenter = new SmsLoginPresenter();
        presenter.apiService = new ApiService(26);
        return presenter;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha_login);
        Toolbar mainToolbar = findViewById(R.id.main_toolbar);
        mainToolbar.setTitle("");
        setupToolbar(mainToolbar);
        findViewById(R.id.back_arrow).setOnClickListener(backListener);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.welcome_activate_desc);
        phoneLayout = findViewById(R.id.combine_edit_layout2);
        captchaLayout = findViewById(R.id.captcha_edit_layout);
        phoneLayout.setInputType(InputType.TYPE_CLASS_NUMBER);

        loginButton = findViewById(R.id.captcha_login_button);
        captchaButton = findViewById(R.id.captcha_button);
        captchaLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits only and at most 4 characters, matching the exact-length check on the login tap.
        captchaLayout.getEditor().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        // switch the input to captcha mode: hide the password toggle, show the send-code view
        CombineEditLayout layout = captchaLayout;
        // Captcha mode is switched on by hand: the flag is set, the password toggle is hidden, and
        // the send-code view is shown and enabled.
        layout.captchaMode = true;
        layout.passwordToggleView.setVisibility(View.GONE);
        layout.sendCodeView.setVisibility(View.VISIBLE);
        layout.setCaptchaEnable(true);
        String agreementString = "没有账户? 去注册";
        SpannableString spannableString = new SpannableString(agreementString);
        int color = getResources().getColor(R.color.colorPrimaryLite);
        // In "没有账户? 去注册" indexes 6 to 8 hold "去注册", the only part coloured.
        spannableString.setSpan(new ForegroundColorSpan(color), 6, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView textView = findViewById(R.id.register_text);
        textView.setText(spannableString);
        textView.setOnClickListener(this);
        agreementCheckBox = findViewById(R.id.agreement_checkbox);
        agreementText = findViewById(R.id.agreement_text);
        String agreementContent = getString(R.string.read_agreement) + ApiUrls.getAgreementHtml();
        Spanned spanned = Html.fromHtml(agreementContent);
        SpannableString spanBuilder = AppUtils.replaceUrlSpans(spanned);
        agreementText.setText(spanBuilder);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementCheckBox.setOnClickListener(this);
        agreementCheckBox.setChecked(false);
        loginButton.setOnClickListener(this);
        captchaButton.setOnClickListener(this);
        captchaLayout.setOnSendCodeClickListener(this);

        Intent intent = getIntent();
        // A missing "phone" extra closes the screen; an empty or null one falls back to
        // UserStorage.getSavedPhone().
        if (intent != null && intent.hasExtra("phone")) {
            phoneNumber = intent.getStringExtra("phone");
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = UserStorage.getSavedPhone();
            }
            phoneLayout.setText(phoneNumber);
        } else {
            finish();
        }

        setLightStatusBar(true);
        setupWindow();
    }

    /**
     * Empty input and any length other than 11 give different messages, and both are shown on
     * captchaLayout rather than on the phone field; a 10-digit entry, for example, gets the second
     * message and returns false.
     */
    public final boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) {
            captchaLayout.showError("请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            captchaLayout.showError("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // This is a standalone if, not part of the chain below; the ids differ, so only one branch
        // acts on a tap.
        if (v.getId() == R.id.register_text) {
            ARouter.getInstance().build("/login6/register")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withString("phone", phoneLayout.getText())
                    .navigation();
        }
        if (v.getId() == R.id.captcha_login_button) {

            String code = captchaLayout.getText();
            // isEmpty is checked first, so a null text never reaches length(); the code must be
            // exactly 4 characters, so "123" fails.
            if (TextUtils.isEmpty(code) || code.length() != 4) {
                captchaLayout.showError(getString(R.string.code_input_hint));
                return;
            }
            String phone = phoneLayout.getText();
            if (!isPhoneValid(phone)) {
                return;
            }
            // ConsentAction gets the phone, the code and 2 here, where the password screen passes
            // 1.
            if (!agreementCheckBox.isChecked()) {
                PushUtils.showConsentDialog(this, new ConsentAction(this, phone, code, 2), false);
            } else {
                ((SmsLoginPresenter) presenter).loginWithSms(this, phone, code);
            }
        } else if (v.getId() == R.id.send_code_text) {
            String phone = phoneLayout.getText();
            if (!isPhoneValid(phone)) {
                return;
            }
            // Without the agreement ticked, a CallbackAdapter built with 7 and the phone goes to
            // the consent dialog instead of sending the code.
            if (!agreementCheckBox.isChecked()) {
                CallbackAdapter callbackAdapter = new CallbackAdapter(this, 7, phone);
                PushUtils.showConsentDialog(this, callbackAdapter, false);
            } else {
                ((SmsLoginPresenter) presenter).sendCode(phone);
                // hideError clears a message left by an earlier failed check, once the send
                // request has gone to the presenter.
                captchaLayout.hideError();
            }
        } else if (v.getId() == R.id.agreement_text) {
            ARouter.getInstance()
                    .build("/main/web_view_activity")
                    .withString("web_vew_title", "用户协议")
                    .withString("web_vew_url", ApiUrls.getTermsUrl())
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        finish();
        // finish() runs first, then home is opened with FLAG_ACTIVITY_CLEAR_TASK so the task it
        // starts in is cleared.
        ARouter.getInstance().build("/main/home")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
