/*
 * Builds the settings screen. onCreate inflates the layout, verifies that six child views exist,
 * wraps them in the binding and sets up the title bar with its two handlers. A single
 * SettingsClickListener, built from the binding, is attached to four row layouts and the
 * clear-data label. The label is shown only while an account is logged in, and the teen-mode row
 * reads "已开启" (turned on) when the stored teen mode is 1. Login and teen-mode state are read once,
 * inside onCreate.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.SettingClickListener;
import app.databinding.ThemeManager;
import app.profile.SettingsClickListener;
import app.teen.Accounts;
import app.teen.Stores;
import app.util.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.base.BaseActivity;

/**
 * SettingActivity是Android设置界面的一个实现类，用于展示设置界面相关的内容。
 */
@Route(
        path = "/main/setting_activity"
)
public final class SettingActivity extends BaseActivity {

        public static final int DEFAULT_CODE = 0;

        /**
         * Assigned in onCreate only after all six children are found; null before that, and each
         * read below checks it and throws naming "_binding".
         */
        public ThemeManager binding;

        /**
         * super.onCreate runs first here, before the layout is inflated and set as content.
         */
        @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with no parent; the root is attached by setContentView once every lookup has
        // succeeded.
        View view = layoutInflater.inflate(R.layout.activity_setting, null, false);
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.clean_data_item;
        // The clean-data item is a TextView, not a row layout. It is later read back as
        // binding.labelView, which gets the shared click listener and the login-dependent
        // visibility.
        TextView labelView = (TextView) ViewFinder.findChildViewById(R.id.clean_data_item, view);
        if (labelView != null) {
            missingId = R.id.about_layout;
            SimpleClickableLineLayout layout = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.about_layout, view);
            if (layout != null) {
                missingId = R.id.summary_layout;
                SimpleClickableLineLayout layout1 = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.summary_layout, view);
                if (layout1 != null) {
                    missingId = R.id.toSystemMessage;
                    SimpleClickableLineLayout layout2 = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.toSystemMessage, view);
                    if (layout2 != null) {
                        missingId = R.id.teen_mode_layout;
                        SimpleClickableLineLayout layout3 = (SimpleClickableLineLayout) ViewFinder.findChildViewById(R.id.teen_mode_layout, view);
                        if (layout3 != null) {
                            missingId = R.id.statusBarView;
                            KStatusBarView statusBar = (KStatusBarView) ViewFinder.findChildViewById(R.id.statusBarView, view);
                            if (statusBar != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The constructor argument order decides which fields hold which
                                // view. Below, the title bar is read through binding.listeners and
                                // the clean-data TextView through binding.labelView.
                                this.binding = new ThemeManager(root, labelView, layout, layout1, layout2, layout3, statusBar);
                                this.setContentView(root);
                                this.setStatusBarMode(true);
                                this.setNavigationBarMode(false);
                                // The title bar gets the back icon, the title "设置" (settings) and
                                // a white background. Its two SettingClickListener handlers differ
                                // only by the int passed with this activity: 0 for the right
                                // action and 1 for the left.
                                ThemeManager var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((KStatusBarView) var10001.listeners).initMine(R.mipmap.bottom_back, "设置", "");

                                ((KStatusBarView) var10001.listeners).setRightOnClickListener(new SettingClickListener(this, 0));
                                ((KStatusBarView) var10001.listeners).setLeftClickListener(new SettingClickListener(this, 1));
                                ((KStatusBarView) var10001.listeners).setBackground(R.color.white);
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                // One listener instance receives the whole binding and is attached
                                // to four rows and the label below. Every one of those five clicks
                                // therefore goes to the same handler object.
                                SettingsClickListener listener = new SettingsClickListener(var10001);
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((SimpleClickableLineLayout) var10001.pendingListeners).setOnClickListener((View.OnClickListener)listener);
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((SimpleClickableLineLayout) var10001.callback).setOnClickListener((View.OnClickListener)listener);
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((SimpleClickableLineLayout) var10001.lock).setOnClickListener((View.OnClickListener)listener);
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((SimpleClickableLineLayout) var10001.removedListeners).setOnClickListener((View.OnClickListener)listener);
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((TextView) var10001.labelView).setOnClickListener((View.OnClickListener)listener);
                                // Next, the label's visibility follows login state. 8 is View.GONE
                                // when no account is logged in, which also removes it from layout,
                                // and 0 is View.VISIBLE otherwise.
                                var10001 = this.binding;
                                if (var10001 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    var10001 = null;
                                }

                                ((TextView) var10001.labelView).setVisibility(!Accounts.account.isLoggedIn() ? 8 : 0);
                                // Only a teen mode of exactly 1 changes the row text, to "已开启"
                                // (turned on). For any other value the row keeps whatever text it
                                // already had.
                                if (Stores.DEFAULT.getTeenMode() == 1) {
                                    var10001 = this.binding;
                                    if (var10001 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        var10001 = null;
                                    }

                                    ((SimpleClickableLineLayout) var10001.removedListeners).setText("已开启");
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId names the first absent view in the
        // order checked.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * Marked as a main-thread subscriber, but its body is empty, so a MessageEvent delivered here
     * has no effect.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(MessageEvent event) {
    }
}
