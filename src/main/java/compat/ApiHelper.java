/*
 * Static one-line forwards to platform methods on DisplayCutout, Icon, ViewConfiguration,
 * AppCompatTextView, TextView, Handler, DecimalFormatSymbols and Context, so callers reach them
 * through one class. The methods add no checks of their own. A null argument makes the forwarded
 * call throw NullPointerException, and whatever the platform method throws passes straight
 * through.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.Executor;

public abstract class ApiHelper {
    /**
     * Pixels that content must keep clear of at the top edge because of the cutout. The left,
     * right and bottom helpers below read the other three edges in the same way.
     */
    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * The argument must be an Icon. Any other object makes the cast throw ClassCastException.
     */
    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView) {
        return appCompatTextView.getTextMetricsParams();
    }

    /**
     * Posts the task to run after 500 ms, tagged with a fixed token object, so every post made
     * here can later be removed at once through that token. Returns false when the message could
     * not be queued, for example because the handler's looper is quitting.
     */
    public static boolean postDelayedWithToken(Handler handler, preview.RetryTask task) {
        return handler.postDelayed(task, "retry_token", 500L);
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    /**
     * Handler.createAsync makes a handler whose messages are asynchronous, so sync barriers such
     * as those set during view traversal do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static Handler createAsyncHandlerV2(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Returns ten strings, the digits zero to nine in the numbering system of these symbols.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    /**
     * The executor runs tasks on the main thread of the context.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
