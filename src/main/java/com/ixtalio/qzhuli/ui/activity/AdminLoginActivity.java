/*
 * Builds an admin login screen. onCreate inflates the layout and requires a login button, account,
 * password and admin_user_phone inputs, and a status bar, then keeps them in a CameraRegistry
 * holder. The title bar is set up from that holder, and the login button's clicks go to a
 * ClickDispatcher built with this activity. A coroutine scope on the main dispatcher is created
 * together with the instance.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.databinding.CameraRegistry;

import app.dialog.ClickDispatcher;

import app.util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.base.BaseActivity;

@Route(path = "/main/admin_login_activity")
public final class AdminLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created at construction with the main dispatcher, so coroutines launched in it run on the UI
     * thread. It exists before onCreate runs and is not tied to any view.
     */
    public final CoroutineScope lazyModel = CoroutineLauncher.createScope(Dispatchers.getMain());
    /**
     * Null until onCreate finds every required view. Later reads test it for null instead of
     * throwing.
     */
    public CameraRegistry binding;
    public static final int initialValue = 0;

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        view.getId();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        KStatusBarView statusBar = null;
        View inflate = layoutInflater.inflate(R.layout.activity_admin_login, null, false);
        // missingId moves ahead of each lookup, so the exception at the end names the first absent
        // view. For example, it reports admin_password when the button and account field exist but
        // the password field does not.
        int missingId = R.id.admin_login_button;
        TextView loginButton = (TextView) ViewFinder.findView(R.id.admin_login_button, inflate);
        if (loginButton != null) {
            missingId = R.id.admin_account;
            EditText accountInput = (EditText) ViewFinder.findView(R.id.admin_account, inflate);
            if (accountInput != null) {
                missingId = R.id.admin_password;
                EditText passwordInput = (EditText) ViewFinder.findView(R.id.admin_password, inflate);
                if (passwordInput != null) {
                    missingId = R.id.admin_user_phone;
                    // The admin_user_phone view is stored as codeInput in the holder.
                    EditText codeInput = (EditText) ViewFinder.findView(R.id.admin_user_phone, inflate);
                    if (codeInput != null) {
                        missingId = R.id.statusBarView;
                        KStatusBarView kStatusBarView = (KStatusBarView) ViewFinder.findView(R.id.statusBarView, inflate);
                        if (kStatusBarView != null) {
                            // The layout root must be a RelativeLayout for this cast.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            // The holder's fields are filled one by one, with the status bar kept
                            // in exchangeFinder. The holder is stored in binding before
                            // setContentView.
                            CameraRegistry cameraRegistry = new CameraRegistry();
                            cameraRegistry.loginButton = loginButton;
                            cameraRegistry.accountInput = accountInput;
                            cameraRegistry.passwordInput = passwordInput;
                            cameraRegistry.codeInput = codeInput;
                            cameraRegistry.exchangeFinder = kStatusBarView;
                            this.binding = cameraRegistry;
                            setContentView(relativeLayout);
                            setLightStatusBar(true);
                            CameraRegistry currentBinding = this.binding;
                            // A null binding or status bar skips the title setup instead of
                            // throwing. The title is 登录, meaning Log in, set with the back icon.
                            if (currentBinding != null) {
                                statusBar = (KStatusBarView) currentBinding.exchangeFinder;
                            }
                            if (statusBar != null) {
                                statusBar.initMine(R.drawable.ic_title_back, "登录", "");
                            }
                            if (statusBar != null) {
                                statusBar.setBackground(R.color.title_bar_bg);
                            }
                            CameraRegistry clickBinding = this.binding;
                            // Only the login button gets a listener here, a ClickDispatcher built
                            // with 6 and this activity. The three input fields get none.
                            if (clickBinding != null) {
                                ((TextView) clickBinding.loginButton).setOnClickListener(new ClickDispatcher(6, this));
                            }
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into a name of the form package:id/admin_account, so the
        // crash reports which required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * EventBus delivers posted MessageEvent objects here on the main thread while the activity is
     * registered, and the empty body ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent messageEvent) {
    }
}
