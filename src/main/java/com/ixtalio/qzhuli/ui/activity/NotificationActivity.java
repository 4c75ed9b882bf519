/*
 * Shows the new-message notification setting. onCreate checks its two views, builds the binding,
 * makes the bars translucent and sets the push switch from the stored "16_push_status" flag. It
 * then asks the system whether notifications are allowed for the app; if they are not, it shows a
 * toast and unchecks the switch. That override affects the screen only, since nothing here writes
 * the flag back. The constructor creates a main-thread coroutine scope and a log tag once per
 * instance.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.base.BaseActivity;
import app.core4.MultiRoleHolder;
import app.coroutine.CoroutineLauncher;
import com.ixtalio.qzhuli.R;
import kotlinx.coroutines.Dispatchers;
import app.dialog.ClickDispatcher;
import app.dialog.MenuItemClickListener;
import event.MessageEvent;
import app.log.PushUtils;
import kotlinx.coroutines.CoroutineScope;
import app.teen.Stores;
import app.toast.ToastUtil;
import app.util.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/notification_activity")
public final class NotificationActivity extends BaseActivity {
    /** The value the listeners read when they touch this screen's class (the static the class held). */
    public static final int INITIAL_STATE = 0;
   public static final int STABILITY = 0;
   /**
    * Holds the status bar as primary and the push switch as secondary, so each is cast back to its
    * type when used.
    */
   public MultiRoleHolder binding;
   public final CoroutineScope scope;
   public final String tag;

   public NotificationActivity() {
      // The scope is built on the main dispatcher, so work launched in it runs on the UI thread.
      this.scope = CoroutineLauncher.createScope(Dispatchers.getMain());
      this.tag = "NetworkUtil";
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(R.layout.activity_notification, null, false);
      // id tracks the view being looked up, so the exception below names the first missing one.
      int id = R.id.statusBarView;
      KStatusBarView statusBarView = (KStatusBarView)ViewFinder.find(R.id.statusBarView, view);
      if (statusBarView != null) {
         id = R.id.push_switch;
         SwitchCompat pushSwitch = (SwitchCompat)ViewFinder.find(R.id.push_switch, view);
         if (pushSwitch != null) {
            RelativeLayout root = (RelativeLayout)view;
            this.binding = new MultiRoleHolder(root, statusBarView, pushSwitch, 3);
            this.setContentView(root);
            this.setStatusBarTranslucent(true);
            this.setNavigationBarTranslucent(true);
            KStatusBarView statusBar = (KStatusBarView)this.binding.primary;
            statusBar.initMine(R.drawable.ic_title_back, "新消息通知", "");
            statusBar.setRightOnClickListener(new MenuItemClickListener(5, this));
            statusBar.setBackground(R.color.title_bar_bg);
            // The default is true, so the switch starts checked when no value is stored.
            boolean pushEnabled = ((MMKV)Stores.DEFAULT.store).decodeBool("16_push_status", true);
            ((SwitchCompat)this.binding.secondary).setChecked(pushEnabled);
            // This is a click listener, not a checked-change listener, so the setChecked calls
            // made here in code do not invoke it.
            ClickDispatcher switchListener = new ClickDispatcher(10, this);
            ((SwitchCompat)this.binding.secondary).setOnClickListener(switchListener);
            // The system check runs after the stored value is applied so that it can override it:
            // a stored true with notifications blocked still leaves the switch off.
            if (ViewFinder.areNotificationsEnabled(this.getApplicationContext())) {
               PushUtils.logAndReport(this.tag, "检测到新消息提醒正常");
            } else {
               ToastUtil.show(this.getApplicationContext(), "通知权限被关闭");
               ((SwitchCompat)this.binding.secondary).setChecked(false);
            }

            return;
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageEvent(MessageEvent event) {
   }
}
