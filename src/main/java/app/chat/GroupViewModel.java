/*
 * Exposes assistant attribute replies and result beans as LiveData and starts group page loading
 * in the view model's own coroutine scope.
 */
package app.chat;
import com.ixtalio.common.bean.ResultBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.ixtalio.qzhuli.bean.AssistantAttributeInfoBean;
import app.coroutine.CoroutineLauncher;

public final class GroupViewModel extends ViewModel {
    public final MutableLiveData<AssistantAttributeInfoBean> groupList = new MutableLiveData<>();
    public final MutableLiveData<com.ixtalio.common.bean.ResultBean> groupError = new MutableLiveData<>();

    /**
     * Both ints and this view model go straight to ConversationOpener. The launched job is
     * cancelled when this view model is cleared.
     */
    public final void loadGroupPage(int i, int i2) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new ConversationOpener(i, i2, this, null));
    }
}
