/*
 * Exposes the API 28 View accessibility getters and setters for screen-reader focus, pane title
 * and heading as static calls.
 */
package compat;

import android.view.View;

/**
 * Direct calls to the View accessibility properties that exist from API 28 on; callers check the
 * level first.
 */
public abstract class ChatAdapter {
    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    /**
     * A null Boolean counts as false, so clearing the value turns screen-reader focus off.
     */
    public static void setScreenReaderFocusable(View view, Boolean focusable) {
        view.setScreenReaderFocusable(focusable != null && focusable);
    }

    public static CharSequence getAccessibilityPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }

    /**
     * As with screen-reader focus, a null value is written as false.
     */
    public static void setAccessibilityHeading(View view, Boolean heading) {
        view.setAccessibilityHeading(heading != null && heading);
    }
}
