/*
 * Finds which view in a tree consumes an unhandled key event. findPendingChild only descends
 * through views that are keys in scrollingMap, and it tries a view's children before the view
 * itself. onUnhandledKeyEvent runs the listeners kept in a view's tag list.
 */
package compat;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtalio.qzhuli.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class PendingKeyTracker {
    public static final ArrayList pendingViews = new ArrayList();

    public WeakHashMap scrollingMap;
    public SparseArray keyedTags;
    public WeakReference rootViewRef;

    /**
     * Returns null when scrollingMap is null, when the view is not a key in it, or when neither
     * the view nor any mapped descendant handles the event. A child that is not a key is skipped
     * together with its whole subtree.
     */
    public final View findPendingChild(View view, KeyEvent event) {
        WeakHashMap weakHashMap = this.scrollingMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down, and the first one that handles
                // the event ends the search. For example, with three mapped children, index 2 is
                // tried first.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View viewFindPendingChild = findPendingChild(viewGroup.getChildAt(childCount), event);
                    if (viewFindPendingChild != null) {
                        return viewFindPendingChild;
                    }
                }
            }
            // The view is found when one of its listeners handles the event.
            if (onUnhandledKeyEvent(view, event)) {
                return view;
            }
        }
        return null;
    }

    /** Tries the view's unhandled-key listeners from the last to the first; true once one handles the event. */
    public static boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        // The tag holds a list of OnUnhandledKeyEventListenerCompat. A view without that tag gets
        // false.
        ArrayList tag = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (tag != null) {
            for (int last = tag.size() - 1; last >= 0; last--) {
                if (((androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat) tag.get(last)).onUnhandledKeyEvent(view, event)) {
                    return true;
                }
            }
        }
        return false;
    }
}
