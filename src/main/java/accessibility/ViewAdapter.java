package accessibility;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A view's virtual accessibility tree (AccessibilityNodeProviderCompat's surface, under the names the
 * app's merged provider uses): the node of a virtual view, the focused node, and an action on a node.
 */
public interface ViewAdapter {
    AccessibilityNodeInfoCompat getAdapter(int virtualViewId);

    AccessibilityNodeInfoCompat getAdapterAt(int focus);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
