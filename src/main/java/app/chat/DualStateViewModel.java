package app.chat;
import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.bean.DataBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.ixtalio.qzhuli.bean.ClientProfile;
import com.ixtalio.qzhuli.bean.DataBean;

/**
 * Two final streams, never replaced: profileState carries the assistant info reply, profileError the
 * fetched client profile (MyFragment's two observers).
 */
public final class DualStateViewModel extends ViewModel {
    public final MutableLiveData<DataBean> profileState = new MutableLiveData<>();
    public final MutableLiveData<ClientProfile> profileError = new MutableLiveData<>();
}
