package app.res;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.app.AppCompatInternals;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Static resource and permission helpers of appcompat / core that the build gathered into one class
 * (callers name it in several packages): each hands on to the library.
 */
public final class ResourceColors {
    private ResourceColors() {
    }

    /** AppCompatResources.getColorStateList: the color state list of a color resource. */
    public static ColorStateList getColor(int resId, Context context) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static ColorStateList get(int resId, Context context) {
        return getColor(resId, context);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** The app locales appcompat stored (language tags), for the sync to the framework on API 33. */
    public static String getLocaleTag(Context context) {
        return AppCompatInternals.readStoredLocales(context);
    }
}
