package compat;

import android.app.Notification;

import app.push.NotifyTask;

/**
 * Hands NotifyTask's built notifications to its callback on the handler's thread (kind 4, the one the
 * code makes).
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((NotifyTask) owner).callback.onNotificationsBuilt((Notification) first, (Notification) second);
    }
}
