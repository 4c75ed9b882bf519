package androidx.appcompat.app;

import collection.DelegateSet;
import locale.AppLocaleList;

/**
 * AppCompatDelegate's static state, as the app's copy of its locale sync (app.update.AppStartupRunnable)
 * reads it (package-private there): f the live delegates (weak references), b the app locales asked
 * for before API 33, e whether the stored locales were synced to the framework.
 */
public abstract class super__2 {
    public static final DelegateSet f = new DelegateSet();
    public static AppLocaleList b;
    public static boolean e;
}
