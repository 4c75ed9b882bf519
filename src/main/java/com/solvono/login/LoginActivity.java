/*
 * Phone-number entry screen: it inflates the phone-number layout, sets a titled toolbar with back
 * navigation, limits the phone field to phone input, and wires the login button and a text watcher
 * to helper objects built with this activity. The phone field is filled from a "phone" intent
 * extra when one is present. Any LoginEvent delivered on the main thread closes the screen.
 */
package com.solvono.login;

import app.im.DispatchTask;

import app.dialog.ClickDispatcher;

import app.action.TextLengthWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.ixtalio.common.CombineEditLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;

import events.LoginEvent;

import ui.UiHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseActivity;

@Route(path = "/login5/phone")
@Deprecated
public class LoginActivity extends BaseActivity {

    public CombineEditLayout phoneLayout;
    public Button loginButton;

    public boolean enabled;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The DispatchTask, built with the value 20 and this activity, is posted to run 100 ms
        // after the window attaches rather than during creation.
        UiHelper.postDelayed(new DispatchTask(20, this), 100L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        Toolbar mainToolbar = findViewById(R.id.main_toolbar);
        mainToolbar.setTitle(R.string.phone_number_login);
        setupToolbar(mainToolbar);
        mainToolbar.setNavigationOnClickListener(backListener);

        phoneLayout = findViewById(R.id.combine_edit_layout);
        CombineEditLayout nicknameLayout = findViewById(R.id.name_edit_layout);
        // TYPE_CLASS_PHONE brings up the phone keypad; unlike the other login screens, no length
        // filter is set on this field.
        phoneLayout.setInputType(InputType.TYPE_CLASS_PHONE);

        loginButton = findViewById(R.id.phone_login_button);

        // ClickDispatcher receives 27 and this activity; the button's taps go through it, not
        // through an onClick in this class.
        loginButton.setOnClickListener(new ClickDispatcher(27, this));

        // The watcher sits on the inner editor, so every change to the phone text reaches it
        // together with this activity and the value 3.
        phoneLayout.getEditor().addTextChangedListener(new TextLengthWatcher(this, 3));
        Intent intent = getIntent();
        // The field is filled only when the extra exists; an extra holding null still reaches
        // setText.
        if (intent != null && intent.hasExtra("phone")) {
            String phone = intent.getStringExtra("phone");
            phoneLayout.setText(phone);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        // Any LoginEvent, whatever its content, just closes this screen; unlike the other login
        // screens, no home navigation follows.
        finish();
    }
}
