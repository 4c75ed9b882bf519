/*
 * Coroutine that publishes one assistant attribute reply into GroupViewModel.groupList. The bean
 * and the view model are captured at construction, and create copies both into a fresh instance
 * for each start. invoke runs that copy's body at once and returns Unit. Because LiveData.setValue
 * must run on the main thread, this coroutine has to be launched on a main-thread dispatcher.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.AssistantAttributeInfoBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AssistantAttributeSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Published as-is, including null, which observers of groupList receive as a null value.
     */
    public final AssistantAttributeInfoBean $attributeInfoBean;
    public final GroupViewModel this$0;

    public AssistantAttributeSaver(GroupViewModel groupViewModel, AssistantAttributeInfoBean assistantAttributeInfoBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = groupViewModel;
        this.$attributeInfoBean = assistantAttributeInfoBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantAttributeSaver(this.this$0, this.$attributeInfoBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((AssistantAttributeSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<AssistantAttributeInfoBean> mutableLiveData = this.this$0.groupList;
        AssistantAttributeInfoBean assistantAttributeInfoBean = this.$attributeInfoBean;
        mutableLiveData.setValue(assistantAttributeInfoBean);
        return Unit.INSTANCE;
    }
}
