package navigation;

import android.content.Context;

/** Whether the device shows a navigation bar (rather than gestures) on screen. */
public interface BarChecker {
    boolean hasNavigationBar(Context context);
}
