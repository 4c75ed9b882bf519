/*
 * Reapplies and clears per-owner bar settings kept in the shared LifecycleStateStore, keyed by the
 * owner's hash code as a string. On resume, a fragment with a true status or navigation flag gets
 * that bar's insets reapplied from its stored config. On destroy, the owner's entries are removed
 * from six of the store's maps.
 */
package app.visibility;

import app.util.ViewUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;

public final class FragmentVisibilityObserver implements LifecycleObserver {
    @OnLifecycleEvent(
            Lifecycle.Event.ON_DESTROY
    )
    public final void onDestroy(LifecycleOwner owner) {
        // fragmentStates and visibilityStates are left alone: they hold a ROM type and a reflected
        // field, not per-owner maps.
        LifecycleStateStore store = StoreHolder.INSTANCE;
        String key = String.valueOf(owner.hashCode());
        ((Map)store.requestStates.getValue()).remove(key);
        ((Map)store.rotationStates.getValue()).remove(key);
        ((Map)store.dialogStates.getValue()).remove(key);
        ((Map)store.navigationStates.getValue()).remove(key);
        ((Map)store.pendingStates.getValue()).remove(key);
        ((Map)store.requestMap.getValue()).remove(key);
    }

    @OnLifecycleEvent(
            Lifecycle.Event.ON_RESUME
    )
    public final void onResume(LifecycleOwner owner) {
        // Non-fragment owners are skipped on resume but still cleaned up on destroy.
        if (owner instanceof Fragment) {
            LifecycleStateStore store = StoreHolder.INSTANCE;
            // A missing flag counts as false. requestStates controls the status bar, and
            // rotationStates controls the navigation bar.
            Boolean statusValue = (Boolean)((Map)store.requestStates.getValue()).get(String.valueOf(owner.hashCode()));
            boolean statusBarEnabled = statusValue != null ? statusValue : false;
            Boolean navigationValue = (Boolean)((Map)store.rotationStates.getValue()).get(String.valueOf(owner.hashCode()));
            boolean navigationBarEnabled = navigationValue != null ? navigationValue : false;

            if (statusBarEnabled) {
                // The status bar config comes from pendingStates, and the navigation bar config
                // below comes from requestMap.
                ViewUtils.applyStatusBarInsets((Fragment)owner, store.getOrCreateVisibilityState((Fragment)owner));
            }

            if (navigationBarEnabled) {
                ViewUtils.applyNavigationBarInsets((Fragment)owner, store.getOrCreateRequestState((Fragment)owner));
            }
        }
    }
}
