/*
 * Password login screen: it fills the phone from the "phone" extra, or from saved storage when
 * that extra is empty, and checks phone and password on the login tap. If both pass, it posts
 * phone, password and device parameters to the password-login URL. If the agreement is unticked, a
 * consent dialog carrying a ConsentAction with the phone, the password and 1 is shown instead. The
 * request is asynchronous and its outcome goes to LoginCallback. A LoginEvent on the main thread
 * closes the screen and opens home, and links lead to SMS login, registration and the terms page.
 */
package com.solvono.login;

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
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtalio.common.CombineEditLayout;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import consent.ConsentAction;

import app.login.ClearEditorRunnable;
import app.login.LoginCallback;

import app.request.RequestBuilder;

import app.core2.ApiUrls;
import app.core2.AppUtils;
import app.core2.DeviceParamBuilder;

import net.melsatia.ResponseCallback;

import http.HttpHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog3.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;

import events.LoginEvent;

import app.log.PushUtils;

import app.teen.UserStorage;

import app.toast.ToastUtil;

import ui.UiHelper;

import app.common.CommonUtils2;

import app.base.BaseActivity;

/**
 * 手机号密码登录页面
 */
@Route(path = "/login2/password")
public class UsePasswordLoginActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Phone resolved in onCreate, from the extra or from UserStorage.
     */
    public String phoneNumber;

    public static final int DEFAULT_VALUE = 0;

    public CombineEditLayout phoneLayout;
    public CombineEditLayout passwordLayout;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public LoadingDialog loadingDialog;


    /**
     * Needs onCreate to have run, since loadingDialog is created there and used here without a
     * check. The same LoginCallback, which also holds the phone, is passed as both arguments of
     * ResponseCallback.
     */
    public final void loginWithPassword(String phone, String password) {
        loadingDialog.showMessage(AppUtils.appContext.app.getString(R.string.login_in_progress));
        LoginCallback callback = new LoginCallback(UsePasswordLoginActivity.this, phone);
        DeviceParamBuilder paramBuilder = new DeviceParamBuilder();
        paramBuilder.putParam("phone", phone);
        paramBuilder.putParam("password", password);
        // fillParams is called after phone and password are put and before params is read, so
        // whatever it adds goes into the request.
        paramBuilder.fillParams();
        RequestBuilder requestBuilder = HttpHelper.newRequestBuilder();
        requestBuilder.url = ApiUrls.loginByPasswordUrl;
        requestBuilder.params = paramBuilder.params;
        // enqueue returns at once; the response is handled later through the callback.
        requestBuilder.build().enqueue(new ResponseCallback(callback, callback));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onAttachedToWindow comes after onCreate, so phoneLayout is already set.
        // ClearEditorRunnable gets 0 when the phone is empty and 1 otherwise (a prefilled 11-digit
        // phone gives 1) and runs 100 ms later.
        if (TextUtils.isEmpty(phoneLayout.getText())) {
            UiHelper.postDelayed(new ClearEditorRunnable(this, 0), 100);
        } else {
            UiHelper.postDelayed(new ClearEditorRunnable(this, 1), 100);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_login);

        Toolbar mainToolbar = findViewById(R.id.main_toolbar);
        mainToolbar.setTitle("");
        setupToolbar(mainToolbar);
        findViewById(R.id.back_arrow).setOnClickListener(backListener);

        ((TextView) findViewById(R.id.title_text)).setText(R.string.welcome_activate_desc);
        phoneLayout = findViewById(R.id.phone_password_layout);
        phoneLayout.setInputType(InputType.TYPE_CLASS_NUMBER);

        passwordLayout = findViewById(R.id.password_edit_layout);
        passwordLayout.hidePassword();

        Intent intent = getIntent();
        // The phone set here is overwritten by the block further down whenever the extra exists.
        String phone = intent.getStringExtra("phone");
        phoneLayout.setText(phone);
        phoneLayout.getEditor().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        //设置文本中部分文字颜色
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
        // Created eagerly, unlike on the register screen, so loginWithPassword can use it
        // unconditionally.
        loadingDialog = new LoadingDialog(this);

        Intent intent1 = getIntent();

        // A missing "phone" extra closes the screen at once; an empty or null one falls back to
        // UserStorage.getSavedPhone().
        if (intent1 != null && intent1.hasExtra("phone")) {
            phoneNumber = intent1.getStringExtra("phone");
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_button) {
            String phone = phoneLayout.getText();
            // validatePhoneNumber gates everything else; on failure the method returns with no
            // toast of its own.
            if (!CommonUtils2.validatePhoneNumber(phone)) {
                return;
            }
            String password = passwordLayout.getText();
            // An empty password gives the "请输入登录密码" toast and fewer than 8 characters gives the
            // length toast, so "1234567" is rejected and "12345678" passes.
            if (!TextUtils.isEmpty(password)) {
                if (password.length() >= 8) {
                    if (!agreementCheckBox.isChecked()) {
                        // The unticked case hands phone, password and 1 to a ConsentAction inside
                        // the consent dialog instead of logging in directly.
                        PushUtils.showConsentDialog(this, new ConsentAction(this, phone, password, 1), false);
                    } else {
                        loginWithPassword(phone, password);
                    }
                } else {
                    ToastUtil.showToast(AppUtils.appContext.getApplication(), "登录密码至少是8位");
                }
            } else {
                ToastUtil.showToast(AppUtils.appContext.getApplication(), "请输入登录密码");
            }
        } else if (v.getId() == R.id.forget_password) {
            // "Forgot password" opens the SMS login route and passes the current phone text.
            ARouter.getInstance().build("/login3/captcha")
                    .withString("phone", phoneLayout.getText())
                    .navigation();
        } else if (v.getId() == R.id.register_text) {
            // FLAG_ACTIVITY_CLEAR_TOP lets Android reuse a registration screen already in the
            // stack by removing the screens above it.
            ARouter.getInstance().build("/login6/register")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withString("phone", phoneLayout.getText())
                    .navigation();
        } else if (v.getId() == R.id.agreement_text) {
            ARouter.getInstance().build("/main/web_view_activity")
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
