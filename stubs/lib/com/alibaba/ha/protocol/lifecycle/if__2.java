package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the APM SDK's lifecycle protocol (not served): the shared bodies of LifecycleObserver's
 * activity callbacks, one method each. Started and stopped activities are counted per observer: the first
 * start tells it onForeground, the last stop onBackground; the other callbacks need nothing.
 */
public final class if__2 {
    private static final Map<LifecycleObserver, int[]> started = new WeakHashMap<>();

    /** onActivityPreCreated */
    public static void class__3(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPostCreated */
    public static void try__3(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPreDestroyed */
    public static void const__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostDestroyed */
    public static void case__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPrePaused */
    public static void final__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostPaused */
    public static void else__2(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPreResumed */
    public static void super__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostResumed */
    public static void goto__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPreSaveInstanceState */
    public static void throw__3(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPostSaveInstanceState */
    public static void this__3(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPreStarted */
    public static void while__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostStarted */
    public static void break__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPreStopped */
    public static void import__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostStopped */
    public static void catch__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityCreated */
    public static void if__3(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityDestroyed */
    public static void for__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPaused */
    public static void new__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityResumed */
    public static void native__3(LifecycleObserver observer, Activity activity) {
    }

    /** onActivitySaveInstanceState */
    public static void public__3(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityStarted */
    public static void return__3(LifecycleObserver observer, Activity activity) {
        boolean first;
        synchronized (started) {
            int[] count = started.computeIfAbsent(observer, o -> new int[1]);
            first = ++count[0] == 1;
        }
        if (first) {
            observer.onForeground(activity);
        }
    }

    /** onActivityStopped */
    public static void static__3(LifecycleObserver observer, Activity activity) {
        boolean last;
        synchronized (started) {
            int[] count = started.computeIfAbsent(observer, o -> new int[1]);
            last = count[0] == 1;
            count[0] = Math.max(0, count[0] - 1);
        }
        if (last) {
            observer.onBackground(activity);
        }
    }
}
