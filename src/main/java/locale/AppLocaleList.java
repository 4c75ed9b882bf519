package locale;

import android.os.LocaleList;

/** An app's locale list (LocaleListCompat): locales is the platform list behind it. */
public class AppLocaleList {
    public static final AppLocaleList EMPTY = new AppLocaleList(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));

    public final PlatformLocaleList locales;

    public AppLocaleList(PlatformLocaleList locales) {
        this.locales = locales;
    }
}
