/*
 * Builds custom notifications from a message's extras map. NotifyTask uses customNotificationUI
 * for the main notification and customSummaryNotification for the group summary.
 */
package app.push;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

public interface NotificationFactory {

    boolean checkNotificationShowInInnerGroup(Map map);

    Notification customNotificationUI(Context context, Map map);

    Notification customSummaryNotification(Context context, Map map);

    boolean showNotificationNow(Context context, Map map);
}
