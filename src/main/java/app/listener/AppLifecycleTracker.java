/*
 * Tracks whether any activity of the app is started and reports changes between foreground and
 * background. Activity starts and stops adjust a count under the instance lock. setInBackground
 * changes the flag under the same lock and notifies listeners only when the value really changes.
 * Because the flag starts true, the first onActivityStarted reports false.
 */
package app.listener;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app goes to the background and when it comes back: the background
 * starts when the last started activity stops, or when the system says the UI was hidden.
 * Apm registers it with the Application once (registered).
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final AppLifecycleTracker instance = new AppLifecycleTracker();

    public boolean registered;
    /**
     * Copy-on-write, so listeners can be added while a notification walks the list. addIfAbsent
     * keeps one entry per listener.
     */
    private final CopyOnWriteArrayList<BackgroundStateListener> listeners = new CopyOnWriteArrayList<>();
    private int startedActivities;
    private boolean inBackground = true;

    public void addListener(BackgroundStateListener listener) {
        listeners.addIfAbsent(listener);
    }

    private void setInBackground(boolean background) {
        synchronized (this) {
            if (inBackground == background) {
                return;
            }
            inBackground = background;
        }
        // Listeners are called after the lock is released, so none of them runs while it is held.
        for (BackgroundStateListener listener : listeners) {
            listener.onBackgroundStateChanged(background);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            startedActivities++;
        }
        setInBackground(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean none;
        synchronized (this) {
            // Clamped at 0, so a stop without a matching start cannot make the count negative. For
            // example, with a count of 1, a stop brings it to 0 and background is reported. A
            // further stop keeps it at 0 and reports nothing.
            startedActivities = Math.max(0, startedActivities - 1);
            none = startedActivities == 0;
        }
        if (none) {
            setInBackground(true);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // UI hidden marks the app as in the background without touching the count; the next
        // activity start clears it.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setInBackground(true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
