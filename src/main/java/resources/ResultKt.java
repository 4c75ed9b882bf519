package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Resource and path helpers: a drawable as appcompat loads it (vector and tinted ones included), a directory path to append a name to. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Drawable getDrawable(int resId, Context context) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The directory path ending in the separator. */
    public static String toDirPath(String dir) {
        return dir.endsWith(java.io.File.separator) ? dir : dir + java.io.File.separator;
    }
}
