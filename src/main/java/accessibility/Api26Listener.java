/*
 * Adapts a ViewAdapter to the framework's AccessibilityNodeProvider: node lookups go to the
 * adapter and the compat nodes it returns are unwrapped to framework nodes, while actions pass
 * straight through.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The framework node provider that answers from a compat virtual tree (API 26+ form). */
public class Api26Listener extends AccessibilityNodeProvider {
    public final ViewAdapter compat;

    public Api26Listener(ViewAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null node from the adapter stays null for the framework.
        return unwrap(compat.getAdapter(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The framework's focus argument is handed on unchanged.
        return unwrap(compat.getAdapterAt(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    /**
     * Shared by both lookups so each applies the same null check.
     */
    static AccessibilityNodeInfo unwrap(AccessibilityNodeInfoCompat node) {
        return node == null ? null : node.unwrap();
    }
}
