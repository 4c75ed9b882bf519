package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the APM SDK's lifecycle protocol (not served): activity callbacks, plus being told when
 * the app goes to the background and comes back. The activity callbacks' shared bodies are in
 * LifecycleObserverDefaults.
 */
public interface LifecycleObserver extends Application.ActivityLifecycleCallbacks {
    void onBackground(Activity activity);

    void onForeground(Activity activity);
}
