package androidx.appcompat.app;

import collection.DelegateSet;
import locale.AppLocaleList;

/**
 * AppCompatDelegate's static state, as the app's copy of its locale sync (app.update.AppStartupRunnable)
 * reads it (package-private there): activityDelegates the live delegates (weak references),
 * requestedAppLocales the app locales asked for before API 33, isFrameworkSyncChecked whether the
 * stored locales were synced to the framework.
 */
public abstract class AppCompatDelegateState {
    public static final DelegateSet activityDelegates = new DelegateSet();
    public static AppLocaleList requestedAppLocales;
    public static boolean isFrameworkSyncChecked;
}
