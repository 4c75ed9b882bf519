/*
 * Shows short toasts and writes log lines through static wrappers that keep no state. All toast
 * methods lead to show, which drops null input, switches to the application context, and either
 * shows at once on the main thread or posts to it. The resource variants resolve the string first.
 * The remaining methods pass straight to android.util.Log, Collection.isEmpty and Material's
 * attribute resolver.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.Collection;

/**
 * Short toasts from any thread (posted to the main thread when called off it), and the tagged log
 * lines that the same helper writes.
 */
public final class ToastUtil {

    public static void show(Context context, CharSequence text) {
        // A null context or text shows nothing and throws nothing.
        if (context == null || text == null) {
            return;
        }
        // Falls back to the given context when getApplicationContext returns null; otherwise the
        // toast holds the application, not the caller's activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast is posted to the main looper, so it appears only after
            // this call has returned.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToastMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(int resId, Context context) {
        // A null context is ignored here, before getString could be reached.
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    public static void showToastRes(int resId, Context context) {
        showToast(resId, context);
    }

    public static void init(int resId, Context context) {
        showToast(resId, context);
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isLoggable(String tag) {
        // True only when the tag's log level has been lowered to DEBUG or below, which it is not
        // by default.
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** A boolean theme attribute, or the default when the theme does not set it. */
    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
