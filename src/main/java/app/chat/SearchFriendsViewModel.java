/*
 * A ViewModel exposing search results through one LiveData, with an ON_DESTROY lifecycle handler.
 */
package app.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

public final class SearchFriendsViewModel extends ViewModel implements LifecycleObserver {
    public final MutableLiveData results = new MutableLiveData();

    /**
     * Runs when an owner this object observes is destroyed, and takes no action.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void disconnectListener() {
    }
}
