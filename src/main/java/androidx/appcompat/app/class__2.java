package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

/** The framework's app locales (API 33 LocaleManager), as appcompat reads and writes them. */
public final class class__2 {
    private class__2() {
    }

    public static LocaleList if__3(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void for__3(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
