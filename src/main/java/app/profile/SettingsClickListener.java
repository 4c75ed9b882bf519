/*
 * Handles taps on the settings screen, routing each view id to a navigation, a data-clearing
 * coroutine or the teen mode flow. For teen mode it reads the stored mode and shows one of three
 * dialogs: a PIN dialog to set a parent password, a PIN dialog to enter it before turning the mode
 * off, or a confirm dialog before turning it on. The last two send their results through
 * PasswordDialogListener into applyTeenMode, which launches PostTeenModeTask on this listener's IO
 * scope. TeenModeUpdater later writes the new state into binding.
 */
package app.profile;
import android.view.Gravity;
import app.teen.Stores;

import app.action.ActionCoroutine;
import app.activity.ActivityStack;
import app.callback.ActionDispatcher;
import app.conversation.ConversationNavigator;
import app.core2.AppUtils;
import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.ThemeManager;
import app.dialog.ActionClickListener;
import app.dialog.ClickDispatcher;
import app.dialog.MessageDialog;
import app.dialog.PinCodeDialog;
import app.dialog.ReverseResultClickListener;
import app.message.MessagePreview;
import app.teen.UserStorage;
import app.teen.Stores;
import app.toast.ToastUtil;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenranor.im.core.ConversationOuterClass;

public final class SettingsClickListener implements View.OnClickListener {

  public final ThemeManager binding;
  public final CoroutineScope scope;

  public SettingsClickListener(ThemeManager _binding) {
    this.binding = _binding;
    // There is one scope per listener, on the IO dispatcher, and applyTeenMode launches every teen
    // mode request on it.
    this.scope = CoroutineLauncher.createScope(Dispatchers.getIO());
  }

  public final void applyTeenMode(int mode, String password) {
    // A null password ends the call without a request. PasswordDialogListener passes mode 1 to
    // turn teen mode on and -1 to turn it off.
    if (password == null) return;
    PostTeenModeTask task = new PostTeenModeTask(mode, password, this, null);
    CoroutineLauncher.launch(scope, task);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.toSystemMessage) {
      ARouter.getInstance().build("/main/notification_activity").navigation();
    } else if (id == R.id.summary_layout) {
      // The conversation is looked up by this fixed id. If the message store has none, a toast is
      // shown and nothing opens.
      String teamId = "cd2e26e7-5dfc-4a12-8d9e-d930a4200a2d";
      ConversationOuterClass.Conversation conversation = MessagePreview.getInstance()
          .findSingleConversation(teamId);
      if (conversation == null) {
        ToastUtil.showToast(R.string.teen_mode_not_exist, AppUtils.appContext.getContext());
        return;
      }
      ConversationNavigator.openConversation(conversation.getId());
    } else if (id == R.id.about_layout) {
      ARouter.getInstance().build("/main/about_activity").navigation();
    } else if (id == R.id.clean_data_item) {
      // Each tap creates a fresh IO scope for this one task, separate from the listener's own
      // scope.
      CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
      ActionCoroutine task = new ActionCoroutine(3, null);
      CoroutineLauncher.launch(scope, task);
    } else if (id == R.id.teen_mode_layout) {
      // 0: no parent password yet, 1: teen mode on, -1: teen mode off
      if (Stores.DEFAULT.getTeenMode() == 0) {
        // The dialog is attached to whatever activity is on top of the stack, not to an activity
        // held by this listener.
        Activity activity = ActivityStack.getInstance().findTopActivity();
        ActionDispatcher dispatcher = new ActionDispatcher(16, this);
        PinCodeDialog dialog = new PinCodeDialog(activity);
        if (dialog.titleView != null) {
          dialog.titleView.setText("请设置家长密码");
          dialog.titleView.setVisibility(View.VISIBLE);
        }
        if (dialog.messageView != null) {
          dialog.messageView.setGravity(Gravity.CENTER_HORIZONTAL);
          dialog.messageView.setText("开启青少年模式后, 每天最多发送80条消息。");
        }
        String msg = "开启青少年模式后, 每天最多发送80条消息。";
        if (TextUtils.isEmpty(msg)) {
          dialog.messageView.setVisibility(View.GONE);
        }

        Activity act = activity;
        Resources res = act.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float density = metrics.scaledDensity;
        // For example, with a scaledDensity of 3.0 the sum is 4 * 3.0 + 0.5 = 12.5, which
        // truncates to 12. setTextSize reads that 12 as sp, so it shows at about 36 px.
        int textSize = (int) (4 * density + 0.5f);

        TextView messageView = dialog.messageView;
        if (messageView != null) {
          messageView.setTextSize(textSize);
        }

        // Both button listeners wrap the same ActionDispatcher. They are attached only when the
        // dialog has the matching button view.
        ClickDispatcher negativeListener = new ClickDispatcher(0, dispatcher);
        TextView negativeButton = dialog.negativeButton;
        if (negativeButton != null) {
          String text1 = "取消";
          if (!TextUtils.isEmpty(text1)) {
            negativeButton.setText(text1);
          }
          dialog.negativeListener = negativeListener;
        }

        String btnText = "开启";
        ActionClickListener positiveListener = new ActionClickListener(dispatcher, 0, dialog);
        TextView positiveButton = dialog.positiveButton;
        if (positiveButton != null) {
          String btnText2 = btnText;
          if (!TextUtils.isEmpty(btnText2)) {
            positiveButton.setText(btnText2);
          }
          dialog.positiveListener = positiveListener;
        }

        boolean cancelable = true;
        dialog.setCancelable(cancelable);
        dialog.show();
      } else if (Stores.DEFAULT.getTeenMode() == 1) {
        Activity activity = ActivityStack.getInstance().findTopActivity();
        // Mode 0 makes a confirmed password turn teen mode off through applyTeenMode(-1, ...).
        PasswordDialogListener dispatcher = new PasswordDialogListener(this, 0);
        PinCodeDialog dialog = new PinCodeDialog(activity);
        if (dialog.titleView != null) {
          dialog.titleView.setText("请输入家长密码");
          dialog.titleView.setVisibility(View.VISIBLE);
        }
        if (dialog.messageView != null) {
          dialog.messageView.setGravity(Gravity.CENTER_HORIZONTAL);
          dialog.messageView.setText("");
        }
        String msg = "";
        // The empty message hides the message view, so the dialog shows no message text.
        if (TextUtils.isEmpty(msg)) {
          dialog.messageView.setVisibility(View.GONE);
        }
        ClickDispatcher leftListener = new ClickDispatcher(5, dispatcher);
        TextView leftButton = dialog.negativeButton;
        if (leftButton != null) {
          String leftText = "取消";
          if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
          }
          dialog.negativeListener = leftListener;
        }
        String rightText = "关闭";
        // ActionClickListener gets action 1 here, while the set-password dialog passes 0.
        ActionClickListener rightListener = new ActionClickListener(dispatcher, 1, dialog);
        TextView rightButton = dialog.positiveButton;
        if (rightButton != null) {
          String text4 = rightText;
          if (!TextUtils.isEmpty(text4)) {
            rightButton.setText(text4);
          }
          dialog.positiveListener = rightListener;
        }
        boolean cancelable = true;
        dialog.setCancelable(cancelable);
        dialog.show();
      } else if (Stores.DEFAULT.getTeenMode() == -1) {
        Activity activity = ActivityStack.getInstance().findTopActivity();
        // Mode 1 makes a confirmed result call applyTeenMode(1, ...), which turns teen mode on.
        PasswordDialogListener dispatcher = new PasswordDialogListener(this, 1);
        MessageDialog dialogger = new MessageDialog(activity);
        String msg = "确定开启青少年模式吗?";
        dialogger.setTitle(msg);
        String msg2 = "开启后每天最多发送80条消息。";
        dialogger.setMessage(msg2);
        String left = "开启";
        // The right button, labelled "开启", gets a ReverseResultClickListener with 0. The left
        // button, labelled "取消", gets one with 1.
        ReverseResultClickListener rightListener = new ReverseResultClickListener(dispatcher, 0);
        dialogger.setRightButton(left, rightListener);
        String right = "取消";
        ReverseResultClickListener leftListener = new ReverseResultClickListener(dispatcher, 1);
        dialogger.setLeftButton(right, leftListener);
        boolean cancelable = true;
        dialogger.setCancelable(cancelable);
        dialogger.show();
      }
    }
  }
}
