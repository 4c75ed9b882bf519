package upgrade;

import android.app.Activity;
import android.content.Context;

import com.ixtalio.qzhuli.bean.KVersionBean;

import app.activity.ActivityStack;
import app.dialog.DialogDismissListener;
import app.dialog.MessageDialog;
import app.log.PushUtils;
import app.toast.ToastUtil;
import app.update.AppUpdateHelper;
import app.update.UpdateDownloadClickListener;
import listener.ResultListener;

/**
 * The answer of the update check (sys/update_config). A version above this build's shows the update
 * dialog on the top screen; a forced one has no "later" and ends the app once installed. A check the
 * user asked for says so when the build is current.
 */
public final class AppUpdateCallback implements ResultListener {
    public final AppUpdateHelper helper;
    public final Context context;
    public final boolean forceCheck;

    public AppUpdateCallback(AppUpdateHelper helper, Context context, boolean forceCheck) {
        this.helper = helper;
        this.context = context;
        this.forceCheck = forceCheck;
    }

    @Override
    public void onSuccess(Object result) {
        KVersionBean version = (KVersionBean) result;
        if (version == null || version.getVer() <= com.bumptech.glide.AppPackageInfo.getVersionCode(context)) {
            if (forceCheck) {
                ToastUtil.show(context, "已是最新版本");
            }
            return;
        }
        Activity top = ActivityStack.getInstance().findTopActivity();
        if (top == null || top.isFinishing() || helper.isShowingUpdateDialog) {
            return;
        }
        boolean forced = version.getForce() == 1;
        helper.checkingUpdate = forced;
        MessageDialog dialog = new MessageDialog(top);
        dialog.setTitle(version.getTitle());
        dialog.setMessage(version.getMsg());
        dialog.setRightButton("立即更新", new UpdateDownloadClickListener(helper, version, top, context));
        if (forced) {
            dialog.leftButton.setVisibility(android.view.View.GONE);
            dialog.setCancelable(false);
        } else {
            dialog.setLeftButton("以后再说", null);
        }
        dialog.setOnDismissListener(new DialogDismissListener(1, helper));
        helper.isShowingUpdateDialog = true;
        dialog.show();
    }

    @Override
    public void onError(int code, String msg) {
        PushUtils.logAndReport("AppUpdateHelper", "update check failed: " + code + " " + msg);
    }
}
