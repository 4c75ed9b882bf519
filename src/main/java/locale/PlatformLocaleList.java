package locale;

import android.os.LocaleList;

/** A platform LocaleList behind the compat list (LocaleListPlatformWrapper). */
public class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
