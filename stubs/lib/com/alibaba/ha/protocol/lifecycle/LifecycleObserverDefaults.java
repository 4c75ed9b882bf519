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
public final class LifecycleObserverDefaults {
    private static final Map<LifecycleObserver, int[]> started = new WeakHashMap<>();

    /** onActivityPreCreated */
    public static void onActivityPreCreated(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPostCreated */
    public static void onActivityPostCreated(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPreDestroyed */
    public static void onActivityPreDestroyed(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostDestroyed */
    public static void onActivityPostDestroyed(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPrePaused */
    public static void onActivityPrePaused(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostPaused */
    public static void onActivityPostPaused(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPreResumed */
    public static void onActivityPreResumed(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostResumed */
    public static void onActivityPostResumed(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPreSaveInstanceState */
    public static void onActivityPreSaveInstanceState(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPostSaveInstanceState */
    public static void onActivityPostSaveInstanceState(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityPreStarted */
    public static void onActivityPreStarted(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostStarted */
    public static void onActivityPostStarted(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPreStopped */
    public static void onActivityPreStopped(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPostStopped */
    public static void onActivityPostStopped(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityCreated */
    public static void onActivityCreated(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityDestroyed */
    public static void onActivityDestroyed(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityPaused */
    public static void onActivityPaused(LifecycleObserver observer, Activity activity) {
    }

    /** onActivityResumed */
    public static void onActivityResumed(LifecycleObserver observer, Activity activity) {
    }

    /** onActivitySaveInstanceState */
    public static void onActivitySaveInstanceState(LifecycleObserver observer, Activity activity, Bundle bundle) {
    }

    /** onActivityStarted */
    public static void onActivityStarted(LifecycleObserver observer, Activity activity) {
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
    public static void onActivityStopped(LifecycleObserver observer, Activity activity) {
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
