package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.ixtalio.qzhuli.bean.FriendProfileInfoBean;

/**
 * Holds one friend profile stream, written by FriendProfileSaver on the main thread via setValue.
 */
public final class FriendViewModel extends ViewModel {
    public final MutableLiveData<FriendProfileInfoBean> friendProfile = new MutableLiveData<>();
}
