/*
 * A ViewModel exposing two untyped LiveData holders, loading and selected, with no logic of its
 * own.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ConversationViewModel extends ViewModel {
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData selected = new MutableLiveData();
}
