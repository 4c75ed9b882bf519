package compat;

import android.util.SparseArray;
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
     * Only views present in scrollingMap are searched. Children are tried from last to first, so
     * the topmost child that matches wins.
     */
    public final View findPendingChild(View view) {
        WeakHashMap weakHashMap = this.scrollingMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Recursion depth equals the depth of the view tree below the start view.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View viewFindPendingChild = findPendingChild(viewGroup.getChildAt(childCount));
                    if (viewFindPendingChild != null) {
                        return viewFindPendingChild;
                    }
                }
            }
            ArrayList tag = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (tag != null) {
                int last = tag.size() - 1;
                if (last >= 0) {
                    // Entries of the tag list cannot be handled here
                    tag.get(last).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }
}
