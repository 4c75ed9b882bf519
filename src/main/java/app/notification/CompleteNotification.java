/*
 * Single-constant marker for a completion signal, printed as NotificationLite.Complete.
 */
package app.notification;

public enum CompleteNotification {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
