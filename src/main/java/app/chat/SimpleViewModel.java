package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds a single String stream, sessionState, which has no value until something sets it.
 */
public final class SimpleViewModel extends ViewModel {
    public final MutableLiveData<String> sessionState = new MutableLiveData<>();
}
