/*
 * Registration screen that collects a nickname, an 11-digit phone, a 4-digit SMS code and a
 * password, then checks them in a fixed order before passing the code to an SmsCodePresenter. A
 * tap on the send-code view checks phone and nickname, sets codeSent, shows a LoadingDialog and
 * asks ApiService to send a registration code, with the result going to a SendCodeCallback. The
 * register tap refuses to go on while codeSent is false, so the send-code step must come first. A
 * LoginEvent delivered on the main thread closes the screen and opens the home route.
 */
package com.solvono.login;

import app.teen.BaseStorage;

import app.camera.capture.ApiService;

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

import ui.UiHelper;

import auth.AgreementCheckedListener;
import auth.PresenterProvider;
import auth.SendCodeCallback;
import app.login.SmsCodePresenter;
import app.login.RegisterTextWatcher;

import app.core2.ApiUrls;
import app.core2.AppUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog3.LoadingDialog;

import app.ui.listener.DispatchListener;

import org.greenrobot.eventbus.Subscribe;

import events.LoginEvent;

import app.log.PushUtils;

import app.dispatch.TaskRunner;

import app.toast.ToastUtil;

import app.common.CommonUtils2;

import base.BaseMvpActivity;

/**
 * 注册页面
 */
@Route(path = "/login6/register")
public class RegisterActivity extends BaseMvpActivity implements PresenterProvider, View.OnClickListener {


    /**
     * Set from the phone field on a send-code tap and kept after the 11-character check passes.
     */
    public String phoneNumber;
    public static final int DEFAULT_VALUE = 0;


    /**
     * Built with 26, the same argument the presenter's own ApiService receives in createPresenter.
     */
    public final ApiService gateway = new ApiService(26);
    public TextView loginLinkText;
    public CombineEditLayout nicknameLayout;
    public CombineEditLayout phoneLayout;
    public CombineEditLayout captchaLayout;
    public CombineEditLayout passwordLayout;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public Button registerButton;
    public LoadingDialog loadingDialog;
    /**
     * Becomes true on the first send-code tap that passes validation and is never reset in this
     * class; the register branch stops with a toast while it is false.
     */
    public boolean codeSent;



    @Override
    public final BaseStorage createPresenter() {
        // Each call makes a new presenter with its own ApiService(26); the cast to
        // SmsCodePresenter in onClick relies on this being the type returned.
        SmsCodePresenter presenter = new SmsCodePresenter();
        presenter.apiService = new ApiService(26);
        return presenter;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        UiHelper.postDelayed(new TaskRunner(20, this), 100L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        Toolbar mainToolbar = findViewById(R.id.main_toolbar);
        mainToolbar.setTitle("");
        setupToolbar(mainToolbar);
        findViewById(R.id.back_arrow).setOnClickListener(backListener);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.welcome_login_desc);
        phoneLayout = findViewById(R.id.combine_edit_layout);
        phoneLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        nicknameLayout = findViewById(R.id.nickname_layout);
        captchaLayout = findViewById(R.id.combine_edit_layout3);
        loginLinkText = findViewById(R.id.login_link);
        //设置文本中部分文字颜色
        String agreementString = "已有账户? 去登录";
        SpannableString spannableString = new SpannableString(agreementString);
        int color = getResources().getColor(R.color.color_1E90FF);
        // In "已有账户? 去登录" indexes 6 to 8 hold the last three characters, so the span from 6 to 9
        // colours only "去登录".
        spannableString.setSpan(new ForegroundColorSpan(color), 6, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        loginLinkText.setText(spannableString);
        registerButton = findViewById(R.id.register_button);
        passwordLayout = findViewById(R.id.password_layout);
        // Input caps are nickname 10, phone 11 and password 15; together with the 8-character
        // minimum in onClick, accepted passwords are 8 to 15 characters long.
        nicknameLayout.getEditor().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        phoneLayout.getEditor().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        passwordLayout.getEditor().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        agreementCheckBox = findViewById(R.id.agreement_checkbox);
        agreementText = findViewById(R.id.agreement_text);
        String agreementContent = getString(R.string.read_agreement) + ApiUrls.getAgreementHtml();
        Spanned spanned = Html.fromHtml(agreementContent);
        // The agreement text is the read_agreement string followed by HTML from ApiUrls, parsed
        // and run through replaceUrlSpans; LinkMovementMethod lets its links react to taps.
        SpannableString spanBuilder = AppUtils.replaceUrlSpans(spanned);
        agreementText.setText(spanBuilder);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        captchaLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        captchaLayout.getEditor().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // The agreement starts unticked each time the screen is created, so the register tap shows
        // the consent dialog until the user ticks it.
        agreementCheckBox.setChecked(false);
        // Each of the three fields gets its own RegisterTextWatcher, told apart by the values 0, 1
        // and 2.
        passwordLayout.getEditor().addTextChangedListener(new RegisterTextWatcher(this, DEFAULT_VALUE));
        phoneLayout.getEditor().addTextChangedListener(new RegisterTextWatcher(this, 1));
        captchaLayout.getEditor().addTextChangedListener(new RegisterTextWatcher(this, 2));

        registerButton.setOnClickListener(this);
        captchaLayout.setOnSendCodeClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
        loginLinkText.setOnClickListener(this);
        Intent intent = getIntent();
        // Both "name" and "phone" extras must be present before the phone is filled in; only the
        // phone value is read.
        if (intent != null && intent.hasExtra("name") && intent.hasExtra("phone")) {
            String phone = intent.getStringExtra("phone");
            phoneLayout.setText(phone);
        }
        setLightStatusBar(true);
        setupWindow();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window; the null check covers
        // screens where no code was ever requested, because the dialog is created lazily.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_button) {
            phoneLayout.hideError();
            String password = passwordLayout.getText();
            // If validatePhoneNumber rejects the phone, this method does nothing further for the
            // tap.
            if (CommonUtils2.validatePhoneNumber(phoneLayout.getText())) {
                if (!codeSent) {
                    ToastUtil.showToast(R.string.please_obtain_sms_code, AppUtils.appContext.getApplication());
                } else {
                    // Checks run in order and stop at the first failure: code sent, code exactly 4
                    // characters, no Chinese in the password (which also empties it), at least 8
                    // characters, agreement ticked. For example, code "1234" with password
                    // "abcd123" stops at the 8-character toast.
                    if (captchaLayout.getText().length() != 4) {
                        ToastUtil.showToast(R.string.code_input_hint, AppUtils.appContext.getApplication());
                    } else if (AppUtils.containsChinese(password)) {
                        ToastUtil.showToast(R.string.password_invalid, this);
                        passwordLayout.setText("");
                    } else if (password.length() < 8) {
                        ToastUtil.showToast(this, "密码至少是8位");
                    } else if (!agreementCheckBox.isChecked()) {
                        // With the agreement unticked, a consent dialog is shown with a
                        // DispatchListener built from 29 and this activity, and the code is not
                        // submitted.
                        PushUtils.showConsentDialog(this, new DispatchListener(29, this), true);
                    } else {
                        ((SmsCodePresenter) presenter).sendSmsCode(captchaLayout.getText());
                    }
                }
            }
        } else if (v.getId() == R.id.send_code_text) {
            phoneLayout.hideError();
            phoneNumber = phoneLayout.getText();
            // Exactly 11 characters are required; the filter already caps input at 11, so this
            // rejects shorter input such as a 10-digit entry.
            if (phoneNumber.length() != 11) {
                ToastUtil.showToast(AppUtils.appContext.getApplication(), "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(nicknameLayout.getText())) {
                ToastUtil.showToast(AppUtils.appContext.getApplication(), "请输入昵称");
                return;
            }
            // codeSent is set before the request is issued, so the register check depends on this
            // tap and not on the result that reaches SendCodeCallback.
            codeSent = true;
            phoneNumber = phoneLayout.getText();
            // The dialog is built once and reused on later taps.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.showMessage(null);
            ApiService.sendRegisterCode(phoneNumber, new SendCodeCallback(this));
        } else if (v.getId() == R.id.agreement_text) {
            ARouter.getInstance()
                    .build("/main/web_view_activity")
                    .withString("web_vew_url", ApiUrls.getTermsUrl())
                    .withString("web_vew_title", "用户协议").navigation();
        } else if (v.getId() == R.id.login_link) {
            // Opens the password-login route with the phone typed so far, which
            // UsePasswordLoginActivity reads as its "phone" extra.
            ARouter.getInstance().build("/login2/password")
                    .withString("phone", phoneLayout.getText())
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        PushUtils.logAndReport("RegisterActivity", "onEventLogin");
        finish();
        // finish() runs first, then home is opened with FLAG_ACTIVITY_CLEAR_TASK, an Android flag
        // that clears the task the new activity starts in.
        ARouter.getInstance().build("/main/home")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * Static helper that applies the register branch's Chinese-character rule: on a match it shows
     * the invalid-password toast and empties the field, otherwise it leaves the field as is.
     */
    public static void clearInvalidPassword(RegisterActivity activity) {
        String password = activity.passwordLayout.getText();
        if (AppUtils.containsChinese(password)) {
            ToastUtil.showToast(R.string.password_invalid, activity);
            activity.passwordLayout.setText("");
        }
    }
}
