package androidx.appcompat.app;

import android.os.LocaleList;

/** A locale list from language tags ("en-US,zh-CN"). */
public final class catch__2 {
    private catch__2() {
    }

    public static LocaleList if__3(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
