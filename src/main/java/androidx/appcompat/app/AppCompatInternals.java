package androidx.appcompat.app;

import android.content.Context;

/** appcompat's package-private helpers that the app's merged copies of its code call. */
public final class AppCompatInternals {
    private AppCompatInternals() {
    }

    /** The app locales appcompat stored before API 33 (language tags), or "". */
    public static String readStoredLocales(Context context) {
        return AppLocalesStorageHelper.readLocales(context);
    }
}
