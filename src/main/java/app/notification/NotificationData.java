package app.notification;

import java.util.Map;

/**
 * One push notification as the push payload describes it (NotificationHelper.parseNotification
 * fills it; the open and delete intents carry its fields).
 */
public final class NotificationData {
    public int type;
    public String appId;
    public String messageId;
    public String taskId;
    public String extData;
    public String messageSource;
    public String title;
    public String content;
    // 1 opens the app, 2 an activity, 3 a url (the payload's "open")
    public int openType;
    public String url;
    public String activity;
    public int notificationId;
    public String channel;
    public String group;
    public int priority;
    public Map extraMap;

    /** The ext map's priority text; text that is not a number leaves the default priority 0. */
    public void setPriority(String priority) {
        try {
            this.priority = Integer.parseInt(priority);
        } catch (NumberFormatException e) {
            this.priority = 0;
        }
    }
}
