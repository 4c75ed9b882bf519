package app.context;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixtalio.qzhuli.App;

/**
 * The running application, set by App.onCreate; the getters are the names the callers use for it.
 */
public final class ContextHolder extends emojicallback.LoaderCallback {
    public static App context;

    public static App get() {
        return context;
    }

    public static App getContext() {
        return context;
    }

    public static App getApp() {
        return context;
    }

    public static App getApplication() {
        return context;
    }

    public static App application() {
        return context;
    }

    public static App getActivity() {
        return context;
    }

    /** A colour state list from a styled attribute, whether it holds a colour resource or a plain colour. */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    // the emoji font loader's callback role: what the load ended with
    public Object result;
    public Throwable error;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        setResult(metadataRepo);
    }

    @Override
    public void onFailed(Throwable throwable) {
        setError(throwable);
    }

    /** Dark icons on a light status bar and navigation bar, each as asked. */
    public static void applyWindowFlags(android.app.Activity activity, boolean lightStatusBar, boolean lightNavigationBar) {
        android.view.Window window = activity.getWindow();
        androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(lightStatusBar);
        controller.setAppearanceLightNavigationBars(lightNavigationBar);
    }
}
