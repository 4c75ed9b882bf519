package app.accessibility;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import app.nodeinfo.NodeInfo;

/**
 * The accessibility helper of a view with virtual children (ExploreByTouchHelper, under the method
 * names the app's copies override): collectVirtualViews lists the children, populateNode describes
 * one. Touch lookup and actions on children are not offered.
 */
public abstract class VirtualViewHelper extends ExploreByTouchHelper {
    protected VirtualViewHelper(View host) {
        super(host);
    }

    public abstract void collectVirtualViews(ArrayList list);

    public abstract void populateNode(int virtualViewId, NodeInfo node);

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList ids = new ArrayList();
        collectVirtualViews(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        populateNode(virtualViewId, new NodeInfo(node));
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
