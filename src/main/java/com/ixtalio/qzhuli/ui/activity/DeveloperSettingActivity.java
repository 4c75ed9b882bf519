/*
 * Builds the developer settings screen. onCreate inflates the layout, checks each required view,
 * wraps them in a PreferenceViews binding, then sets each control from stored state before
 * attaching its listener. The three switches show the dev-environment flag, the log state and the
 * IM debug state. The environment radio group is shown only while the dev-environment flag is set,
 * and its checked button comes from the stored "5_env_item" value. The activity joins
 * ActivityStack in onCreate and leaves it in onDestroy, so those two calls work as a pair.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.ComplaintImageHandler;
import app.action.DeveloperEnvRadioListener;
import app.action.DeveloperLogSwitchListener;
import app.action.DeveloperModeConfirmListener;
import app.action.DeveloperSwitchListener;
import app.activity.ActivityStack;
import app.base.BaseActivity;
import app.core2.AppUtils;
import app.databinding.PreferenceViews;
import app.dialog.ActionClickListener;
import app.dialog.ClickDispatcher;
import app.dialog.MenuItemClickListener;
import app.teen.Stores;
import app.teen.UserStorage;
import app.text.FragmentUtils;
import app.util.ViewFinder;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertParamsState;
import androidx.appcompat.widget.SwitchCompat;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;

/**
 * ARouter resolves this path to the activity, so navigation code opens it by the string rather
 * than by class.
 */
@Route(path = "/main/developer_setting_activity")
public final class DeveloperSettingActivity extends BaseActivity {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int INITIAL_STATE = 0;
   public static final int STABILITY = 0;
   /**
    * This stays null until onCreate has found every required view; all later setup reads the
    * controls through it.
    */
   public PreferenceViews binding;

   /**
    * Shows an alert that names the environment and asks for a restart. For isTest true and env
    * "dev", the middle part becomes "测试环境 dev"; when isTest is false, env is ignored and the fixed
    * production label is used.
    */
   public final void showEnvironmentDialog(String env, boolean isTest) {
      ComplaintImageHandler builder = new ComplaintImageHandler(this);
      // The builder exposes its alert parameters through target, and the fields set below
      // configure the dialog created at the end.
      AlertParamsState params = (AlertParamsState)builder.target;
      params.title = "提示";
      params.message = FragmentUtils.concatThree("当前环境已切换到",
            isTest ? "测试环境 ".concat(env) : "正式环境",
            " 请重启后生效 请重启后生效 请重启后生效 请重启后生效");
      // The confirm listener receives isTest and this activity. Setting cancelable to false below
      // stops back presses and outside touches from closing the dialog without that button.
      DeveloperModeConfirmListener confirmListener = new DeveloperModeConfirmListener(isTest, this);
      params.positiveButtonText = "确定";
      params.positiveButtonListener = confirmListener;
      params.cancelable = false;
      builder.createDialog().show();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The layout is inflated with a null parent and attachToRoot false, so its root is cast to
      // LinearLayout and passed to setContentView only after every check passes.
      View view = this.getLayoutInflater().inflate(R.layout.activity_developer_setting, null, false);
      // id always holds the resource being looked up next. If a lookup returns null, control falls
      // through to the throw, which names that id; a missing radio_env_2, for example, gives a
      // message ending in its resource name.
      int id = R.id.admin_login_button;
      TextView titleView = (TextView)ViewFinder.find(R.id.admin_login_button, view);
      if (titleView != null) {
         id = R.id.switch_dev_env;
         SwitchCompat compatSwitch = (SwitchCompat)ViewFinder.find(R.id.switch_dev_env, view);
         if (compatSwitch != null) {
            id = R.id.switch_log;
            Switch switchOne = (Switch)ViewFinder.find(R.id.switch_log, view);
            if (switchOne != null) {
               id = R.id.switch_im_debug;
               Switch switchTwo = (Switch)ViewFinder.find(R.id.switch_im_debug, view);
               if (switchTwo != null) {
                  id = R.id.push_token_text;
                  // push_token_text is checked here but not kept in the binding; it is fetched
                  // again with findViewById further down.
                  if ((TextView)ViewFinder.find(R.id.push_token_text, view) != null) {
                     id = R.id.radio_env_1;
                     RadioButton firstRadio = (RadioButton)ViewFinder.find(R.id.radio_env_1, view);
                     if (firstRadio != null) {
                        id = R.id.radio_env_2;
                        RadioButton secondRadio = (RadioButton)ViewFinder.find(R.id.radio_env_2, view);
                        if (secondRadio != null) {
                           id = R.id.radio_env_group;
                           RadioGroup radioGroup = (RadioGroup)ViewFinder.find(R.id.radio_env_group, view);
                           if (radioGroup != null) {
                              id = R.id.version_text;
                              TextView hintView = (TextView)ViewFinder.find(R.id.version_text, view);
                              if (hintView != null) {
                                 id = R.id.channel_text;
                                 TextView summaryView = (TextView)ViewFinder.find(R.id.channel_text, view);
                                 if (summaryView != null) {
                                    id = R.id.view_status_bar;
                                    KStatusBarView statusBarView = (KStatusBarView)ViewFinder.find(R.id.view_status_bar, view);
                                    if (statusBarView != null) {
                                       LinearLayout root = (LinearLayout)view;
                                       this.binding = new PreferenceViews(root, titleView, compatSwitch, switchOne, switchTwo, firstRadio, secondRadio, radioGroup, hintView, summaryView, statusBarView);
                                       this.setContentView(root);
                                       // This registration pairs with the removal in onDestroy.
                                       ActivityStack.getInstance().addActivity(this);
                                       MenuItemClickListener titleListener = new MenuItemClickListener(4);
                                       this.binding.title.setOnClickListener(titleListener);
                                       // One store instance backs all the reads below, both
                                       // through its helpers and by casting its store to MMKV for
                                       // raw keys.
                                       UserStorage storage = Stores.DEFAULT;
                                       this.binding.compatSwitch.setChecked(storage.isDevEnv());
                                       // The checked state is set before the listener is attached,
                                       // so setting the initial value does not invoke the
                                       // listener.
                                       this.binding.compatSwitch.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 0));
                                       this.binding.switchOne.setChecked(AppUtils.isLogEnabled());
                                       DeveloperLogSwitchListener logListener = new DeveloperLogSwitchListener(this, 0);
                                       this.binding.switchOne.setOnCheckedChangeListener(logListener);
                                       this.binding.switchTwo.setChecked(AppUtils.isImDebugEnabled());
                                       // Both log switches use the same listener class; only the
                                       // second constructor argument, 0 or 1, differs between
                                       // them.
                                       DeveloperLogSwitchListener imListener = new DeveloperLogSwitchListener(this, 1);
                                       this.binding.switchTwo.setOnCheckedChangeListener(imListener);
                                       // The environment choice is offered only while the
                                       // dev-environment flag is on.
                                       if (storage.isDevEnv()) {
                                          this.binding.radioGroup.setVisibility(View.VISIBLE);
                                       } else {
                                          this.binding.radioGroup.setVisibility(View.GONE);
                                       }

                                       // The default is 1 when nothing is stored, so a fresh store
                                       // shows the first radio checked. A value of 2 checks the
                                       // second, and any other value leaves both unchecked.
                                       int envItem = ((MMKV)storage.store).decodeInt("5_env_item", 1);
                                       if (envItem != 1) {
                                          if (envItem == 2) {
                                             this.binding.radioTwo.setChecked(true);
                                          }
                                       } else {
                                          this.binding.radioOne.setChecked(true);
                                       }

                                       // The listener is attached after the saved choice is
                                       // restored, so restoring it does not trigger the listener.
                                       DeveloperEnvRadioListener envListener = new DeveloperEnvRadioListener(this);
                                       this.binding.radioGroup.setOnCheckedChangeListener(envListener);
                                       // If the package lookup returns null, the name falls back
                                       // to "0.0". With name "3.1.0" and code 52, the text reads
                                       // "3.1.0 ( 52 )".
                                       PackageInfo info = com.bumptech.glide.AppPackageInfo.getPackageInfo(this, "com.ixtalio.qzhuli");
                                       String version = (info != null ? info.versionName : "0.0") + " ( "
                                             + com.bumptech.glide.AppPackageInfo.getVersionCode(this) + " )";
                                       this.binding.hint.setText(version);
                                       this.binding.summary.setText(AppUtils.getAppChannel());
                                       // An empty string is shown when no token is stored, and the
                                       // click listener receives the same token read here.
                                       String pushToken = ((MMKV)storage.store).decodeString("2_push_tk", "");
                                       ((TextView)this.findViewById(R.id.push_token_text)).setText(pushToken);
                                       ((TextView)this.findViewById(R.id.push_token_text))
                                             .setOnClickListener(new ActionClickListener(this, 2, pushToken));
                                       KStatusBarView statusBar = this.binding.statusBar;
                                       statusBar.init("管理员登录");
                                       // The status bar gets its title and left-side click handler
                                       // last, after all controls are ready.
                                       statusBar.setLeftClickListener(new ClickDispatcher(9, this));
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

      // Reached only when a lookup above returned null; getResourceName turns the id into its name
      // for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Removes the instance added in onCreate, so ActivityStack no longer holds a destroyed
      // activity.
      ActivityStack.getInstance().removeActivity(this);
   }
}
