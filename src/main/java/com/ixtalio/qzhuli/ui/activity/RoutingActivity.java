/*
 * Entry screen: it registers itself in ActivityStack, hashes the app signature and compares the
 * hash with a fixed string. On a match, it sets up the status bar through ActivityStatusBar, calls
 * ProfileNameFormatter.proceed() and, below API 35, turns off the transition animation. Otherwise
 * it shows a PinCodeDialog with two buttons whose clicks go to one DispatchListener. onDestroy
 * removes the activity from ActivityStack, so the stack holds it only while it is alive.
 */
package com.ixtalio.qzhuli.ui.activity;

import systembar.StatusBar;

import app.dialog.PinCodeDialog;
import app.dialog.YesNoClickListener;

import app.conversation.ProfileNameFormatter;

import X3.else_;

import app.activity.ActivityStack;

import app.core2.AppUtils;

import app.ui.listener.DispatchListener;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtalio.qzhuli.R;
import com.alibaba.android.arouter.facade.annotation.Route;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import bar.BarConfig;
import bar.BarBackground;
import activitybar.ActivityStatusBar;

@Route(path = "/main/index")
public final class RoutingActivity extends AppCompatActivity {
    public RoutingActivity() {
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean signatureMatches;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActivityStack.getInstance().addActivity(this);
        else_.catch__3("NetworkUtil", "RoutingActivity");

        // Compares the MD5 of the app signature; a failed read counts as a mismatch.
        try {
            // Surrounding whitespace is trimmed before hashing, so it cannot change the digest.
            String signature = AppUtils.getSignature(this).trim();
            String md5 = else_.super__3(signature);
            StringBuilder sb = new StringBuilder();
            sb.append("cre md5 :");
            sb.append(md5);

            String tag = "SignatureDetect";
            String message = sb.toString();
            else_.catch__3(tag, message);

            // String.equals is case-sensitive, so the digest must match in exactly this lowercase
            // form.
            signatureMatches = md5.equals("9354f09df6ec5ef17fb0de357c7eef36");
        } catch (Exception e) {
            e.printStackTrace();
            signatureMatches = false;
        }

        if (signatureMatches) {
            // Settings are written into the bar's options object, cast to BarConfig, and commit()
            // is called last, after all fields are set.
            StatusBar bar = new ActivityStatusBar(this);
            BarConfig barConfig = (BarConfig) bar.options;
            barConfig.fitWindow = true;
            bar.setColor(R.color.round_loading_bg);
            BarConfig config = (BarConfig) bar.options;
            config.fitWindow = false;
            BarBackground settings = config.secondaryBackground;
            settings.color = 0;
            settings.colorRes = -1;
            settings.drawableRes = -1;
            bar.commit();
            ProfileNameFormatter.proceed();
            // Passing 0 for both animations asks for no enter or exit transition; this call is
            // made only below API 35.
            if (Build.VERSION.SDK_INT < 35) {
                overridePendingTransition(0, 0);
            }
        } else {
            // A single listener serves both buttons; YesNoClickListener tells them apart with 0
            // for the positive and 1 for the negative button.
            DispatchListener listener = new DispatchListener(0, this);

            PinCodeDialog pinCodeDialog = new PinCodeDialog((Context)this);
            TextView textView = pinCodeDialog.titleView;
            if (textView != null) {
                textView.setText("提示");
                pinCodeDialog.titleView.setVisibility(View.VISIBLE);
            }
            textView = pinCodeDialog.messageView;
            if (textView != null) {
                textView.setText("此安装包已被损坏，不能再继续使用，请前往官网下载安装");
            }
            pinCodeDialog.setPositiveButton("我知道了", new YesNoClickListener(listener, 0));
            pinCodeDialog.setNegativeButton("前往官网", new YesNoClickListener(listener, 1));
            pinCodeDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }
}
