/*
 * Handles two click targets on the profile-settings screen, picked by index. Index 0 closes the
 * screen. Every other index builds a DelayedTaskQueue on the top activity and, for one channel,
 * gives it a custom permission dialog. It then requests the manage-external-storage permission and
 * enqueues an ActionDispatcher bound to the settings activity.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.ProfileSettingActivity;

import app.activity.ActivityStack;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.databinding.DelayedTaskQueue;
import app.callback.ActionDispatcher;
import app.permission.PermissionDialogConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingClickListener implements View.OnClickListener {
    /**
     * Picks the click behaviour: 0 finishes the screen, every other value starts the permission
     * flow.
     */
    public final int index;
    public final ProfileSettingActivity activity;

    public ProfileSettingClickListener(ProfileSettingActivity profileSettingActivity, int index) {
        this.index = index;
        this.activity = profileSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity hostActivity = this.activity;
        switch (this.index) {
            case 0:
                int flag = ProfileSettingActivity.initialFlag;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                hostActivity.finish();
                return;
            default:
                int flagValue = ProfileSettingActivity.initialFlag;
                // The queue is bound to whatever activity ActivityStack reports on top, which may
                // not be this settings screen; the queued action still targets hostActivity.
                Activity findTopActivity = ActivityStack.getInstance().findTopActivity();
                DelayedTaskQueue delayedTaskQueue = new DelayedTaskQueue(findTopActivity);
                AppContext appContext = AppUtils.appContext;
                // Only when the application's channel equals "hw" is the dialog config replaced by
                // one with the scan-permission title and message from resources; other channels
                // leave the queue's config as built.
                if ("hw".equals(com.bumptech.glide.AppPackageInfo.getChannel(appContext.getApplication()))) {
                    Object defaultDialogConfig = PermissionDialogConfig.DEFAULT;
                    String titleText = appContext.app.getString(R.string.scan_permission_title);
                    String messageText = appContext.app.getString(R.string.scan_permission_message);
                    PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig();
                    permissionDialogConfig.message = messageText;
                    permissionDialogConfig.title = titleText;
                    delayedTaskQueue.dialogConfig = permissionDialogConfig;
                }
                // The permission request is registered before the ActionDispatcher, built with 10
                // and the settings activity, is enqueued.
                delayedTaskQueue.requestPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                delayedTaskQueue.enqueue(new ActionDispatcher(10, hostActivity));
                return;
        }
    }
}
