/*
 * Static helpers that each forward one call to a platform view, input or accessibility method and
 * add no logic of their own. The class has no state, and being abstract it is never instantiated.
 */
package compat;

import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ViewApiHelper 
{
    /**
     * Returns a fling limit in pixels per second, scaled for the given input device, source and
     * motion axis.
     */
    public static int getMaxFlingVelocity(ViewConfiguration viewConfiguration,
                                   int deviceId,
                                   int axisSource,
                                   int axis) 
    {
        return viewConfiguration.getScaledMaximumFlingVelocity(
                deviceId, axisSource, axis);
    }

    public static int getMinFlingVelocity(ViewConfiguration viewConfiguration,
                                   int deviceId,
                                   int axisSource,
                                   int axis) 
    {
        return viewConfiguration.getScaledMinimumFlingVelocity(
                deviceId, axisSource, axis);
    }

    /**
     * The tracker must already have run computeCurrentVelocity, or the value read here is not
     * current.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) 
    {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) 
    {
        return info.isAccessibilityDataSensitive();
    }

    public static AccessibilityNodeInfo.AccessibilityAction
        getScrollInDirectionAction() 
    {
        return AccessibilityNodeInfo.AccessibilityAction
                .ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Writes the node's window-relative bounds into the caller's Rect instead of returning a new
     * one.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo data, Rect outBounds) 
    {
        data.getBoundsInWindow(outBounds);
    }

    /**
     * The unit is a TypedValue complex unit; COMPLEX_UNIT_SP with 20 means 20sp, which the
     * platform converts to pixels.
     */
    public static void setLineHeight(TextView textView, int unit, float lineHeight) 
    {
        textView.setLineHeight(unit, lineHeight);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo data) 
    {
        return data.getContainerTitle();
    }
}
