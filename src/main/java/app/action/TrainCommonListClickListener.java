/*
 * Click handler for TrainCommonListActivity with three actions chosen by the constructor's mode.
 * Mode 0 opens the help URL from ApiUrls in a browser, and any mode above 1 finishes the activity.
 * Mode 1 starts adding an attribute for the activity's attributePresenter. For the upload-document
 * pick type it first requests the MANAGE_EXTERNAL_STORAGE permission and passes the result to a
 * MessageDispatcher bound to the presenter. Every other pick type goes straight to the
 * content-edit route.
 */
package app.action;

import android.app.Activity;
import android.view.View;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import app.activity.ActivityStack;
import app.callback.MessageDispatcher;
import app.core2.ApiUrls;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.databinding.DelayedTaskQueue;
import app.permission.PermissionDialogConfig;
import app.profile.PageState;

import kotlin.jvm.internal.Intrinsics;

public final class TrainCommonListClickListener implements View.OnClickListener {

    public final int mode;

    public final TrainCommonListActivity activity;

    public TrainCommonListClickListener(TrainCommonListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrainCommonListActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultCode = TrainCommonListActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity is the context that opens the browser, and the null check before it
                // makes a null activity fail first.
                AppUtils.openUrlInBrowser(activity, ApiUrls.getHelpUrl());
                return;
            case 1:
                int defaultCode2 = TrainCommonListActivity.DEFAULT_CODE;
                // Mode 1 has no explicit null check, so a null activity fails when this field is
                // read.
                PageState pageState = activity.attributePresenter;
                // pickType is compared with the enum's integer value, so the presenter must hold
                // values in the AssistantAttribute encoding.
                if (pageState.pickType == AssistantAttribute.UPLOAD_DOCUMENT.getValue()) {
                    // The permission request is tied to whichever activity is on top of the stack,
                    // which need not be this listener's activity.
                    Activity topActivity = ActivityStack.getInstance().findTopActivity();
                    DelayedTaskQueue permissionRequest = new DelayedTaskQueue(topActivity);
                    AppContext appContext = AppUtils.appContext;
                    // On "hw" devices the request carries an explanation dialog
                    if ("hw".equals(com.bumptech.glide.AppPackageInfo.getChannel(appContext.getApplication()))) {
                        Object companion = PermissionDialogConfig.DEFAULT;
                        // The title and message come from string resources through the app-wide
                        // context, not from the activity.
                        String title = appContext.getContext().getString(R.string.scan_permission_title);
                        String description = appContext.getContext().getString(R.string.scan_permission_message);
                        PermissionDialogConfig dialogConfig = new PermissionDialogConfig();
                        dialogConfig.message = description;
                        dialogConfig.title = title;
                        // The dialog config is attached before the request is started, so it is in
                        // place when request runs.
                        permissionRequest.dialogConfig = dialogConfig;
                    }
                    permissionRequest.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    // request is called last, after the permission is added, and the result goes
                    // to a dispatcher that holds this presenter.
                    permissionRequest.request(new MessageDispatcher(16, pageState));
                } else {
                    // The route gets the pick type as content_type, is_create_attrib as true, and
                    // the presenter's requestId as agent_id.
                    ARouter.getInstance().build("/main/contentEdit_activity")
                            .withInt("content_type", pageState.pickType).withBoolean("is_create_attrib", true)
                            .withInt("agent_id", pageState.requestId).navigation();
                }
                return;
            default:
                int defaultCode3 = TrainCommonListActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any mode other than 0 and 1 closes the screen.
                activity.finish();
        }
    }
}
