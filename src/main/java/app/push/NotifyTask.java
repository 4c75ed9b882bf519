/*
 * Runnable that builds a push notification through a NotificationFactory, and also its summary
 * when needed. It then delivers both, either by posting to a handler or by calling a
 * DelayedTaskQueue callback directly.
 */
package app.push;

import compat.DispatchRunnable;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.databinding.DelayedTaskQueue;

import java.util.Map;

public final class NotifyTask implements Runnable {

    /**
     * Stored as Object, but the constructor only accepts a NotificationFactory, so the casts in
     * run succeed.
     */
    public final Object target;
    public final Context context;
    public final Map extras;
    public final String group;
    public final boolean summaryEnabled;
    public final Handler handler;
    public final DelayedTaskQueue callback;

    public NotifyTask(NotificationFactory target, Context context, Map extras, String group, boolean summaryEnabled, Handler handler, DelayedTaskQueue callback) {

        this.target = target;
        this.context = context;
        this.extras = extras;
        this.group = group;
        this.summaryEnabled = summaryEnabled;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Map extras = this.extras;
        Context context = this.context;

        // Both notifications are built on whatever thread calls run.
        Notification customNotificationUI = ((NotificationFactory) obj).customNotificationUI(context, extras);

        Notification customSummaryNotification;

        // The summary is skipped only when group is empty and summaryEnabled is false. In that
        // case null is delivered as the summary.
        if (TextUtils.isEmpty(group) && !summaryEnabled) {
            customSummaryNotification = null;
        } else {
            customSummaryNotification = ((NotificationFactory) obj).customSummaryNotification(context, extras);
        }

        Handler handler = this.handler;
        if (handler != null) {

            // With a handler, delivery is posted to the handler's thread. Without one, the
            // callback runs at once on this thread and must be non-null.
            handler.post(new DispatchRunnable(this, customNotificationUI, customSummaryNotification, 4));
        } else {
            callback.onNotificationsBuilt(customNotificationUI, customSummaryNotification);
        }
    }
}
