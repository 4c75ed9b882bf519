package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.ixtalio.qzhuli.bean.ContactsInfoBean;

/**
 * Single contacts stream, written by ContactsSaver through postValue, so updates may come from
 * background threads.
 */
public final class ContactsViewModel extends ViewModel {
    public final MutableLiveData<ContactsInfoBean> contactsList = new MutableLiveData<>();
}
