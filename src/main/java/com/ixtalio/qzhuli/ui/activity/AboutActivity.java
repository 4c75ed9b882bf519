/*
 * Shows the About screen. It inflates a layout, checks that every required view is present, points
 * the clickable rows at one shared onClick, and fills in the version and filing text. onCreate
 * must run first, because onClick reads the binding it stores and throws an uninitialized-property
 * exception when that binding is unset. Clicks are routed by view id, mostly to ARouter
 * destinations such as account settings, developer settings or a web view given a title and URL.
 * The log-upload row queues work on a shared executor, guarded by a busy flag held in the shared
 * ConfigDefaults helper.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.update.ActionRunnable;
import app.update.UpdateStateHolder;

import app.conversation.ConfigDefaults;
import app.conversation.UpdateHelper;

import com.ixtalio.qzhuli.R;
import executor.ExecutorHolder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import app.engine.DecodeUtils;

import app.core2.ApiUrls;
import app.core2.AppUtils;

import app.databinding.StatusBarLayoutBinding;

import app.util.ViewFinder;

import app.toast.ToastUtil;

import app.base.BaseActivity;

import java.util.Arrays;
import java.util.concurrent.Executors;

/**
 * ARouter build calls with this exact path resolve to this activity.
 */
@Route(path = "/main/about_activity")
public final class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the views found in onCreate and stays null until onCreate succeeds. Every read below
     * goes through a null check that throws instead of returning.
     */
    public StatusBarLayoutBinding binding;
    /**
     * Counts logo taps since the last jump to developer settings. It belongs to this instance, so
     * a recreated activity starts counting from zero again.
     */
    public int clickCount;

    @Override
    public void onClick(View v) {
        // Kotlin's null check throws if v is null, so the id dispatch below can assume a real
        // view.
        Intrinsics.checkNotNullParameter(v, "v");
        // Each branch matches one id and then returns, so at most one action runs per click. An id
        // that matches no branch does nothing.
        int id = v.getId();
        if (id == R.id.account_item) {
            ARouter.getInstance().build("/main/Account_setting_activity").navigation();
            return;
        }
        if (id == R.id.upload_log_item) {
            // defaultConfig is a static shared object, so its busy flag in first is the same value
            // for every reader of ConfigDefaults.defaultConfig, not only for this screen.
            UpdateHelper updateHelper = ConfigDefaults.defaultConfig;
            Context baseContext = getBaseContext();
            // The context is stored before the busy check, so it is replaced even when the tap is
            // rejected.
            updateHelper.third = baseContext;
            // first is unboxed here, so it must already hold a Boolean. While it is TRUE, another
            // tap only shows the please-try-later toast and queues nothing.
            if ((Boolean) updateHelper.first) {
                ToastUtil.show(baseContext, "正在上传, 请稍后再试");
                return;
            }
            // Setting the flag before queuing means a second tap handled on the main thread sees
            // TRUE at once. This method never sets the flag back to FALSE.
            updateHelper.first = Boolean.TRUE;
            ToastUtil.show(baseContext, "上传日志中...");
            ActionRunnable actionRunnable = new ActionRunnable(1);
            // The shared executor is created on first use as a three-thread scheduled pool and
            // then reused for every later upload. execute runs the task once, with no delay.
            if (ExecutorHolder.executor == null) {
                ExecutorHolder.executor = Executors.newScheduledThreadPool(3);
            }
            ExecutorHolder.executor.execute(actionRunnable);
            return;
        }
        if (id == R.id.logo_image) {
            // Tapping the logo more than ten times opens the developer settings
            int previousCount = this.clickCount;
            // previousCount is the value before this tap, so the jump fires on the eleventh tap.
            // Taps 1 to 10 raise clickCount from 1 to 10, and the eleventh sees previousCount 10.
            this.clickCount = previousCount + 1;
            if (previousCount >= 10) {
                ARouter.getInstance().build("/main/developer_setting_activity").navigation();
                // Resetting to zero means the next jump needs another eleven taps. It also skips
                // the version update below for this tap, because clickCount is now 0.
                this.clickCount = 0;
            }
            // True on every tap except the one that just reset the counter, so taps 1 to 10 each
            // rewrite the version text.
            if (this.clickCount >= 1) {
                StatusBarLayoutBinding statusBarLayoutBinding = this.binding;
                if (statusBarLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                TextView versionView = (TextView) statusBarLayoutBinding.version_text;
                PackageInfo packageInfo;
                // Shows the installed versionName, or 0.0 when package info cannot be read,
                // followed by a fixed build suffix in parentheses. onCreate shows the name alone,
                // so the first logo tap is what reveals the suffix.
                String str = new StringBuilder(DecodeUtils.concat((packageInfo = com.bumptech.glide.AppPackageInfo.getPackageInfo(this, "com.ixtalio.qzhuli")) != null ? packageInfo.versionName : "0.0", "  (20250721)")).toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                versionView.setText(str);
            }
            return;
        }
        if (id == R.id.thanks_item) {
            // The title and URL travel under the exact keys web_vew_title and web_vew_url. Here
            // the title comes from a string resource, and the URL is the web base URL plus
            // about/thanks.html.
            ARouter.getInstance().build("/main/web_view_activity").withString("web_vew_title", getString(R.string.about_thanks_title)).withString("web_vew_url", ApiUrls.getWebBaseUrl().concat("about/thanks.html")).navigation();
            return;
        }
        if (id == R.id.left_back) {
            finish();
            return;
        }
        if (id == R.id.privacy_item) {
            // Same web view route and keys as the thanks row, but with a literal title and the
            // about/privacy.html path.
            ARouter.getInstance().build("/main/web_view_activity").withString("web_vew_title", "隐私协议").withString("web_vew_url", ApiUrls.getWebBaseUrl().concat("about/privacy.html")).navigation();
            return;
        }
        if (id == R.id.service_item) {
            // Unlike the other web rows, the URL comes whole from ApiUrls.getTermsUrl rather than
            // being built from the web base URL plus a path.
            ARouter.getInstance().build("/main/web_view_activity").withString("web_vew_title", "服务协议").withString("web_vew_url", ApiUrls.getTermsUrl()).navigation();
            return;
        }
        if (id == R.id.website_item) {
            // Concatenating an empty string leaves the base URL unchanged, so this row opens the
            // web base URL itself.
            ARouter.getInstance().build("/main/web_view_activity").withString("web_vew_title", "Q助理").withString("web_vew_url", ApiUrls.getWebBaseUrl().concat("")).navigation();
            return;
        }
        if (id == R.id.update_item) {
            // This row only switches the shared UpdateStateHolder state on. It opens no screen and
            // shows no toast.
            UpdateStateHolder.defaultState.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root view.
        // That root is later cast to LinearLayout, so the layout's root must be a LinearLayout or
        // the cast throws.
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId is set to each id just before that id is looked up, so when the chain stops it
        // holds the first view that was not found. For example, if privacy_item is absent, the
        // lookups up to website_item succeed and the exception at the end reports privacy_item.
        int missingId = R.id.about_links_layout;
        // Some views here (R.id.about_links_layout, R.id.actionText, R.id.about_scroll, R.id.app_name_text) are only checked for
        // presence and never stored. Removing any of them from the layout still fails onCreate.
        if ((LinearLayout) ViewFinder.findView(R.id.about_links_layout, inflate) != null) {
            missingId = R.id.actionText;
            if ((TextView) ViewFinder.findView(R.id.actionText, inflate) != null) {
                missingId = R.id.about_scroll;
                if ((ScrollView) ViewFinder.findView(R.id.about_scroll, inflate) != null) {
                    missingId = R.id.logo_image;
                    ImageView logoImage = (ImageView) ViewFinder.findView(R.id.logo_image, inflate);
                    if (logoImage != null) {
                        missingId = R.id.app_name_text;
                        if ((TextView) ViewFinder.findView(R.id.app_name_text, inflate) != null) {
                            missingId = R.id.website_item;
                            TextView websiteText = (TextView) ViewFinder.findView(R.id.website_item, inflate);
                            if (websiteText != null) {
                                missingId = R.id.privacy_item;
                                TextView privacyText = (TextView) ViewFinder.findView(R.id.privacy_item, inflate);
                                if (privacyText != null) {
                                    missingId = R.id.filing_text;
                                    TextView filingText = (TextView) ViewFinder.findView(R.id.filing_text, inflate);
                                    if (filingText != null) {
                                        missingId = R.id.account_item;
                                        TextView accountText = (TextView) ViewFinder.findView(R.id.account_item, inflate);
                                        if (accountText != null) {
                                            missingId = R.id.thanks_item;
                                            TextView thanksText = (TextView) ViewFinder.findView(R.id.thanks_item, inflate);
                                            if (thanksText != null) {
                                                missingId = R.id.update_item;
                                                TextView updateText = (TextView) ViewFinder.findView(R.id.update_item, inflate);
                                                if (updateText != null) {
                                                    missingId = R.id.upload_log_item;
                                                    TextView uploadLogText = (TextView) ViewFinder.findView(R.id.upload_log_item, inflate);
                                                    if (uploadLogText != null) {
                                                        missingId = R.id.service_item;
                                                        TextView serviceText = (TextView) ViewFinder.findView(R.id.service_item, inflate);
                                                        if (serviceText != null) {
                                                            missingId = R.id.version_name_text;
                                                            TextView versionText = (TextView) ViewFinder.findView(R.id.version_name_text, inflate);
                                                            if (versionText != null) {
                                                                missingId = R.id.view_status_bar;
                                                                KStatusBarView kStatusBarView = (KStatusBarView) ViewFinder.findView(R.id.view_status_bar, inflate);
                                                                if (kStatusBarView != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view.
                                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                                    // The binding takes the root and eleven of the found
                                                                    // views in this argument order. onClick later reads
                                                                    // the version view from it, and the listener setup
                                                                    // below reads the row views from it.
                                                                    this.binding = new StatusBarLayoutBinding(linearLayout, logoImage, websiteText, privacyText, filingText, accountText, thanksText, updateText, uploadLogText, serviceText, versionText, kStatusBarView);
                                                                    setContentView(linearLayout);
                                                                    // binding was assigned just above, so this check and
                                                                    // each repeated check below cannot throw at this
                                                                    // point.
                                                                    StatusBarLayoutBinding currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    // Sets up the title bar with the back icon and the
                                                                    // title 关于, meaning About, with an empty third
                                                                    // argument.
                                                                    currentBinding.status_bar.initMine(R.drawable.ic_title_back, "关于", "");
                                                                    // Eight views get this activity as their click
                                                                    // listener, so each of their taps lands in onClick,
                                                                    // which tells them apart by id.
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) currentBinding.account_item).setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    currentBinding.upload_log_item.setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    currentBinding.logo_image.setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) currentBinding.thanks_item).setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) currentBinding.privacy_item).setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    currentBinding.service_item.setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    currentBinding.website_item.setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) currentBinding.update_item).setOnClickListener(this);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    // Looks up this app's own package info by package
                                                                    // name. When it is null the text falls back to 0.0,
                                                                    // and only the logo taps in onClick add the build
                                                                    // suffix.
                                                                    PackageInfo packageInfo = com.bumptech.glide.AppPackageInfo.getPackageInfo(this, "com.ixtalio.qzhuli");
                                                                    String str = packageInfo != null ? packageInfo.versionName : "0.0";
                                                                    ((TextView) currentBinding.version_text).setText(str);
                                                                    setLightStatusBar(false);
                                                                    setTransparentStatusBar(false);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                                        throw null;
                                                                    }
                                                                    TextView filingView = (TextView) currentBinding.filing_text;
                                                                    // Html.fromHtml turns the markup into styled text
                                                                    // containing a link span, and
                                                                    // AppUtils.replaceUrlSpans is applied to that text
                                                                    // before it is set on the view.
                                                                    filingView.setText(AppUtils.replaceUrlSpans(Html.fromHtml(String.format("APP备案编号：<font color=#1FACFE> <a href='https://beian.miit.gov.cn/#/Integrated/index'>粤ICP备00000000号-1A</a></font>", Arrays.copyOf(new Object[]{ApiUrls.getWebBaseUrl()}, 1)))));
                                                                    // LinkMovementMethod makes the link inside the
                                                                    // TextView respond to taps. Without it the link is
                                                                    // drawn but taps on it are ignored.
                                                                    filingView.setMovementMethod(LinkMovementMethod.getInstance());
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns missingId into a name of
        // the form package:id/privacy_item, so the crash message names the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
