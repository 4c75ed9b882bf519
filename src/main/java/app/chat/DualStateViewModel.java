package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Two final String streams, profileState and profileError, never replaced.
 */
public final class DualStateViewModel extends ViewModel {
    public final MutableLiveData<String> profileState = new MutableLiveData<>();
    public final MutableLiveData<String> profileError = new MutableLiveData<>();
}
