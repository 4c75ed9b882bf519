/*
 * Holds the LiveData streams for school search, class search, class list, classmates, user status
 * in class and join results, which saver coroutines fill. It also launches class refreshes in the
 * view model's scope. Implementing LifecycleObserver lets it be registered on a lifecycle and
 * receive ON_DESTROY.
 */
package app.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.ixtalio.qzhuli.bean.ClassBean;
import com.ixtalio.qzhuli.bean.ClassmatesBean;
import com.ixtalio.qzhuli.bean.SearchClassBean;
import com.ixtalio.qzhuli.bean.SearchSchoolResultBean;
import com.ixtalio.qzhuli.bean.JoinClassResultBean;
import com.ixtalio.qzhuli.bean.UserStatusInClassBean;
import app.coroutine.CoroutineLauncher;

public final class MainViewModel extends ViewModel implements androidx.lifecycle.LifecycleObserver {
    public final MutableLiveData<SearchSchoolResultBean> schoolSearchResult = new MutableLiveData<>();
    public final MutableLiveData<SearchClassBean> classSearchResult = new MutableLiveData<>();
    public final MutableLiveData<ClassBean> classList = new MutableLiveData<>();
    public final MutableLiveData<UserStatusInClassBean> loadingFlag = new MutableLiveData<>();
    public final MutableLiveData<JoinClassResultBean> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<ClassmatesBean> classmatesList = new MutableLiveData<>();
    public final MutableLiveData<JoinClassResultBean> studentList = new MutableLiveData<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void disconnectListener() {
    }

    public final void requestData(int i) {
        // The int and this view model go to ClassRefreshAction. Because it runs in viewModelScope,
        // the job is cancelled once the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new ClassRefreshAction(i, this, null));
    }
}
