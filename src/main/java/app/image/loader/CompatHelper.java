/*
 * Static one-line wrappers around platform calls. They turn off enforced contrast for the
 * navigation bar and the status bar, save styleable attribute data for a CoordinatorLayout under
 * its default style attribute, ask the accessibility manager for a recommended timeout, and bind a
 * service with an executor.
 */
package app.image.loader;

import com.ixtalio.qzhuli.R;

public abstract class CompatHelper {
    public static void disableNavBarContrast(android.view.Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(android.view.Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveStyleableAttributes(androidx.coordinatorlayout.widget.CoordinatorLayout layout, android.content.Context context, int[] iArr, android.util.AttributeSet attributeSet, android.content.res.TypedArray typedArray) {
        // Passes coordinatorLayoutStyle as the default style attribute and 0 as the default style
        // resource.
        layout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static int getRecommendedTimeout(android.view.accessibility.AccessibilityManager accessibilityManager, int uiFlags) {
        // An original timeout of 0 is passed, so the result is the system's recommendation for the
        // given content flags alone.
        return accessibilityManager.getRecommendedTimeoutMillis(0, uiFlags);
    }

    public static boolean bindServiceSafely(android.content.Context context, android.content.Intent intent, com.hihonor.push.sdk.k0 executor, com.hihonor.push.sdk.f0_2 connection) {
        // Flag 1 is Context.BIND_AUTO_CREATE; the given executor delivers the connection
        // callbacks.
        return context.bindService(intent, 1, executor, connection);
    }
}
