package app.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfoBean;
import com.ixtalio.qzhuli.bean.AssistantSummaryInfoBean;

/**
 * Holds two independent LiveData streams, written by AssistantMasterSaver and
 * AssistantSummarySaver respectively and observed separately.
 */
public final class AssistantViewModel extends ViewModel {
    public final MutableLiveData<AssistantMasterBaseInfoBean> masterBaseInfo = new MutableLiveData<>();
    public final MutableLiveData<AssistantSummaryInfoBean> summaryInfo = new MutableLiveData<>();
}
