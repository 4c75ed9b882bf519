/*
 * Handles taps on a popup with four buttons, choosing an action by the tapped view id. The scan
 * button queues camera and storage permission requests against the top activity and submits a
 * MessageDispatcher. On the "hw" channel the queue also gets a permission title and message. The
 * contact button is blocked in teen mode, runs AttributeRepository on an IO coroutine scope when
 * the user is logged in, and otherwise shows a login prompt. The btn_dongxue button opens friend
 * search or shows the same prompt. The btn_tongxue button opens school search only when contacts
 * were uploaded or enabled, and otherwise asks for contacts to be activated.
 */
package app.tordalin;

import app.activity.ActivityStack;

import app.callback.MessageDispatcher;

import app.conversation.ProfileNameFormatter;
import app.conversation.UpdateHelper;

import app.context.ContextHolder;

import app.core2.AppContext;
import app.core2.AppUtils;

import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import app.databinding.DelayedTaskQueue;

import app.dialog.ChoiceClickListener;
import app.dialog.ClickDispatcher;
import app.dialog.DialogDismissListener;
import app.dialog.MenuItemClickListener;
import app.dialog.MessageDialog;

import kotlinx.coroutines.CoroutineScope;

import app.permission.PermissionDialogConfig;

import app.toast.ToastUtil;

import app.teen.Accounts;
import app.teen.Stores;
import app.teen.UserStorage;

import compat.ChoiceCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.ixtalio.qzhuli.App;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ScanQCodeActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

public final class ScanMenuPopup extends PopupWindow implements View.OnClickListener {

    /**
     * View binding assigned by StatusBarFragment.showPopup; its views are the buttons that report
     * to this listener.
     */
    public UpdateHelper binding;

    public final FragmentActivity context;

    /**
     * Coroutine scope on Dispatchers.IO, created once per popup; the logged-in contact action is
     * launched into it.
     */
    public final CoroutineScope settings;

    public ScanMenuPopup(FragmentActivity activity) {
        super(activity);
        context = activity;
        settings = CoroutineLauncher.createScope(Dispatchers.getIO());
    }


    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.btn_add_friends) {
            int requestCode = ScanQCodeActivity.DEFAULT_VALUE;
            Activity scanActivity = ActivityStack.getInstance().findTopActivity();
            Activity topActivity = ActivityStack.getInstance().findTopActivity();
            // The permission queue is tied to whichever activity is on top of ActivityStack at the
            // moment of the tap.
            DelayedTaskQueue queue = new DelayedTaskQueue(topActivity);
            AppContext appContext = AppUtils.appContext;
            // Only on the "hw" channel is a title and message from string resources attached as
            // dialogConfig; on other channels dialogConfig is left unset.
            if ("hw".equals(com.bumptech.glide.AppPackageInfo.getChannel(appContext.getApplication()))) {
                Object defaults = PermissionDialogConfig.DEFAULT;
                String title = appContext.getContext().getString(R.string.scan_permission_title);
                String message = appContext.getContext().getString(R.string.scan_permission_message);
                PermissionDialogConfig texts = new PermissionDialogConfig();
                texts.message = message;
                texts.title = title;
                queue.dialogConfig = texts;
            }
            // Both permissions are requested together in a single submission.
            queue.addPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
            queue.submit(new MessageDispatcher(12, scanActivity));
            // This branch dismisses after submitting, while the other branches dismiss first.
            dismiss();

        } else if (v.getId() == R.id.btn_contact) {
            dismiss();
            // A teen mode value of 1 blocks this feature: a toast is shown through the application
            // context and the tap ends.
            if (Stores.DEFAULT.getTeenMode() == 1) {
                FragmentActivity activity = this.context;
                String string = null;

                // context is set only in the constructor, so this check matters only if a null
                // activity was passed; in that case the toast gets a null message.
                if (activity != null) {
                    string = activity.getString(R.string.teen_mode_feature_unavailable);
                }
                App app = App.instance;
                ToastUtil.show(ContextHolder.get().getApplicationContext(), string);
                return;
            } else if (Accounts.account.isLoggedIn()) {
                // For logged-in users, AttributeRepository runs in this popup's IO scope, off the
                // main thread.
                final AttributeRepository repository = new AttributeRepository(0, null);
                CoroutineLauncher.launch(this.settings, repository);
            } else {
                Context context = getContentView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // This is the same login prompt as ChatMenuPopup.showLoginDialog, except that its
                // ChoiceCallback is built with 5.
                final ChoiceCallback callback = new ChoiceCallback(5);
                MessageDialog dialog = new MessageDialog(context);
                dialog.setTitle("请先注册/登录");
                dialog.setMessage("注册/登录后才能使用该功能");
                dialog.setLeftButton("取消", new ChoiceClickListener(callback, 0));
                dialog.setRightButton("去注册", new ChoiceClickListener(callback, 1));
                dialog.setCancelable(true);
                dialog.setOnDismissListener(new DialogDismissListener(0, callback));
                dialog.show();

            }
        } else if (v.getId() == R.id.btn_dongxue) {
            dismiss();
            if (Accounts.account.isLoggedIn()) {
                ARouter.getInstance().build("/main/SearchFriendsActivity").navigation();
                return;
            } else {
                final Context ctx = getContentView().getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                final ChoiceCallback callback = new ChoiceCallback(5);
                MessageDialog dialog = new MessageDialog(ctx);
                dialog.setTitle("请先注册/登录");
                dialog.setMessage("注册/登录后才能使用该功能");
                dialog.setLeftButton("取消", new ChoiceClickListener(callback, 0));
                dialog.setRightButton("去注册", new ChoiceClickListener(callback, 1));
                dialog.setCancelable(true);
                dialog.setOnDismissListener(new DialogDismissListener(0, callback));
                dialog.show();
            }
        } else if (v.getId() == R.id.btn_tongxue) {
            this.dismiss();
            Context ctx = getContentView().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            // Nothing happens unless ProfileNameFormatter.isSupported accepts the context.
            if (ProfileNameFormatter.isSupported(ctx)) {
                ctx = getContentView().getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                final UserStorage usrStore = Stores.DEFAULT;
                // The MMKV flag defaults to false when absent. The activation dialog appears only
                // when that flag is false and contacts are not enabled; if either is true, the tap
                // goes straight to school and city search.
                if (!((MMKV) usrStore.store).decodeBool("25_uploaded_contacts", false) && !usrStore.isContactsEnabled()) {
                    final ChoiceCallback callback = new ChoiceCallback(3);
                    MessageDialog dialog = new MessageDialog(ctx);
                    dialog.setTitle("请先激活通讯录");
                    dialog.setMessage("激活后,才能使用同学录功能");
                    // The two buttons use different listener types but share one callback, and no
                    // dismiss listener is set on this dialog.
                    dialog.setLeftButton("取消", new MenuItemClickListener(2, callback));
                    dialog.setRightButton("立即激活", new ClickDispatcher(3, callback));
                    dialog.setCancelable(true);
                    dialog.show();
                } else {
                    ARouter.getInstance().build("/main/SearchSchoolAndCityActivity").navigation();
                }
            }
        }
    }

}
