/*
 * Shows an account settings screen with a title bar and an unregister row. onCreate inflates the
 * layout, requires both views, keeps the root and the status bar in an ActionDispatcher, and
 * routes the title bar's left and right clicks to two AccountSettingClickListener instances. A
 * click on the unregister row opens a warning dialog whose cancel and confirm buttons both hand
 * off to one DispatchListener.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.callback.ActionDispatcher;

import app.dialog.ConfirmClickListener;
import app.dialog.MessageDialog;

import app.util.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import app.ui.listener.DispatchListener;

import app.action.AccountSettingClickListener;

import app.base.BaseActivity;

@Route(path = "/main/Account_setting_activity")
public final class AccountSettingActivity extends BaseActivity implements View.OnClickListener {
    public ActionDispatcher binding;
    public static final int initialValue = 0;

    @Override
    public void onClick(View view) {
        // A null view or any other id is ignored, so only the unregister row opens the dialog.
        if (view == null || view.getId() != R.id.account_unregister) {
            return;
        }
        // One listener serves both buttons. The ConfirmClickListener wrappers differ only in their
        // second argument: 0 for the left button and 1 for the right.
        DispatchListener dispatchListener = new DispatchListener(3, this);
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setTitle("注销提醒");
        ImageView imageView = messageDialog.iconView;
        // The icon view can be null, so the warning icon is set only when it exists.
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_dialog_warning);
        }
        // The message warns that unregistering erases all account data and uploaded material and
        // cannot be undone, then asks for confirmation.
        messageDialog.setMessage("注销账户将会清除你的所有账户数据及上传的所有资料数据，并且无法恢复。确定要继续注销账户吗？");
        messageDialog.setLeftButton("取消", new ConfirmClickListener(dispatchListener, 0));
        messageDialog.setRightButton("确定", new ConfirmClickListener(dispatchListener, 1));
        // Cancelable, so the back key closes the dialog without either button's listener running.
        messageDialog.setCancelable(true);
        messageDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_account_setting, null, false);
        int missingId = R.id.statusBarView;
        KStatusBarView kStatusBarView = (KStatusBarView) ViewFinder.findView(R.id.statusBarView, inflate);
        if (kStatusBarView != null) {
            missingId = R.id.account_unregister;
            if (((TextView) ViewFinder.findView(R.id.account_unregister, inflate)) != null) {
                // The layout root must be a LinearLayout for this cast. The unregister row is
                // checked for presence but not kept in the binding.
                LinearLayout linearLayout = (LinearLayout) inflate;
                this.binding = new ActionDispatcher(linearLayout, kStatusBarView);
                setContentView(linearLayout);
                setLightStatusBar(true);
                setTransparentStatusBar(false);
                ActionDispatcher actionDispatcher = this.binding;
                if (actionDispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                KStatusBarView statusBar = (KStatusBarView) actionDispatcher.target;
                statusBar.initMine(R.drawable.ic_title_back, "设置", "");
                // The right and left title-bar clicks go to separate AccountSettingClickListener
                // instances, told apart by 0 and 1.
                statusBar.setRightOnClickListener(new AccountSettingClickListener(this, 0));
                statusBar.setLeftClickListener(new AccountSettingClickListener(this, 1));
                statusBar.setBackground(R.color.title_bar_bg);
                return;
            }
        }
        // getResourceName turns missingId into a package:id/name string, so the crash names
        // whichever of the two views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * EventBus calls this on the main thread for posted MessageEvent objects while the activity is
     * registered, and the empty body ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent messageEvent) {
    }
}
