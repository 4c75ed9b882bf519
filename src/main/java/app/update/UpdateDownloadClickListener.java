/*
 * On a click, asks for the storage-management permission through a DelayedTaskQueue on the current
 * top activity and registers an ActionDispatcher with code 18 that receives this listener, and
 * through it the stored helper, version, activity and context.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixtalio.qzhuli.bean.KVersionBean;

import app.activity.ActivityStack;
import app.callback.ActionDispatcher;
import app.databinding.DelayedTaskQueue;

public final class UpdateDownloadClickListener implements View.OnClickListener {
    public final Activity activity;
    public final KVersionBean version;
    public final Context context;
    public final AppUpdateHelper helper;

    public UpdateDownloadClickListener(AppUpdateHelper helper, KVersionBean version, Activity activity, Context context) {
        this.helper = helper;
        this.version = version;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Activity topActivity = ActivityStack.getInstance().findTopActivity();
        // Uses the stack's top activity at click time, which may differ from the activity field.
        DelayedTaskQueue taskQueue = new DelayedTaskQueue(topActivity);
        taskQueue.requestPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
        taskQueue.setCallback(new ActionDispatcher(18, this));
    }
}
