/*
 * Syncs an assistant's data into local DAOs. It fetches base assistant data, stores it and reads
 * the stored record back. It then requests content for a filtered set of attribute types and
 * finally the master base data, inserting each reply that passes its check. All network calls and
 * inserts run one after another inside invokeSuspend with no suspension point, on whichever thread
 * executes the coroutine.
 */
package app.chat;

import com.ixtalio.qzhuli.api.AssistantAttributeApi;
import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.bean.AssistantAttributeInfoBean;
import com.ixtalio.qzhuli.bean.AssistantInfoSBean;
import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfoBean;
import com.ixtalio.qzhuli.dao.AssistantAttributeContentDao;
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.dao.MasterDataDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AssistantDataSyncJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public AssistantDataSyncJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantDataSyncJob(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unlike the sibling savers, this returns invokeSuspend's own result, which is always Unit
        // here.
        return new AssistantDataSyncJob(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AssistantInfoSBean assistantInfoSBean = AssistantInfoApi.INSTANCE.requestAssistantData();
        // A null reply or any code other than 200 ends the job without writing anything.
        if (assistantInfoSBean != null && assistantInfoSBean.getCode() == 200) {
            AssistantBaseDataDao assistantBaseDataDao = new AssistantBaseDataDao();
            assistantBaseDataDao.insert(assistantInfoSBean);
            // The assistant id used for every later request comes from the stored record read back
            // here, not from the reply. If nothing can be read back, the attribute and master
            // steps are skipped.
            AssistantBaseDataEntity assistantBaseDataEntity = AssistantBaseDataDao.Companion.getInstance().get();
            if (assistantBaseDataEntity == null) {
                return Unit.INSTANCE;
            }
            // Attribute requests go out in the enum's entry order, one per kept entry. A reply is
            // stored only when it is non-null with code 200, and a rejected reply does not stop
            // the loop.
            for (AssistantAttribute assistantAttribute : (java.util.List<AssistantAttribute>) AssistantAttribute.getEntries()) {
                // Attributes strictly between UPLOAD_DOCUMENT and LIFE_EXPERIENCE are skipped
                if (assistantAttribute.getValue() >= AssistantAttribute.LIFE_EXPERIENCE.getValue() || assistantAttribute.getValue() <= AssistantAttribute.UPLOAD_DOCUMENT.getValue()) {
                    AssistantAttributeInfoBean assistantAttributeInfoBean = AssistantAttributeApi.INSTANCE.requestContent(assistantBaseDataEntity.getAssistantId(), assistantAttribute.getValue());
                    if (assistantAttributeInfoBean != null && assistantAttributeInfoBean.getCode() == 200) {
                        AssistantAttributeContentDao.Companion.getInstance().insert(assistantAttributeInfoBean);
                    }
                }
            }
            AssistantMasterBaseInfoBean assistantMasterBaseInfoBean = AssistantInfoApi.INSTANCE.requestMasterBaseData(assistantBaseDataEntity.getAssistantId());
            // Master data has no code check: any non-null reply with non-null data is inserted.
            if (assistantMasterBaseInfoBean != null && assistantMasterBaseInfoBean.getData() != null) {
                MasterDataDao.Companion.getInstance().insert(assistantMasterBaseInfoBean.getData());
            }
        }
        return Unit.INSTANCE;
    }
}
