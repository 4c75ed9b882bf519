package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's notification channels (API 26 and up). */
public final class NotificationChannelHelper {
    /** channel id -> the channel registered under it */
    public static final Map<String, NotificationChannel> CHANNELS = new ConcurrentHashMap<>();

    /** A channel for messages, shown with sound and heads-up; its id is its name. */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDescription(String description, NotificationChannel channel) {
        channel.setDescription(description);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void enableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void registerChannel(String channelId, NotificationChannel channel) {
        CHANNELS.put(channelId, channel);
    }
}
