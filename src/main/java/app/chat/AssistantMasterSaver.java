/*
 * Coroutine that sets AssistantViewModel.masterBaseInfo to one captured master base info bean.
 * create copies the view model and bean into a fresh instance with the supplied continuation, and
 * invoke starts that copy immediately, so each launch writes the same captured bean.
 * LiveData.setValue requires the main thread, so the coroutine must be launched on a main-thread
 * dispatcher.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfoBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AssistantMasterSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AssistantMasterBaseInfoBean $masterBaseInfoBean;
    /**
     * The view model whose masterBaseInfo stream is written. Holding it keeps the view model
     * reachable for as long as this coroutine instance is.
     */
    public final AssistantViewModel this$0;

    public AssistantMasterSaver(AssistantViewModel assistantViewModel, AssistantMasterBaseInfoBean assistantMasterBaseInfoBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantViewModel;
        this.$masterBaseInfoBean = assistantMasterBaseInfoBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantMasterSaver(this.this$0, this.$masterBaseInfoBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((AssistantMasterSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is published.
        ResultKt.throwOnFailure(obj);
        MutableLiveData<AssistantMasterBaseInfoBean> mutableLiveData = this.this$0.masterBaseInfo;
        AssistantMasterBaseInfoBean assistantMasterBaseInfoBean = this.$masterBaseInfoBean;
        mutableLiveData.setValue(assistantMasterBaseInfoBean);
        return Unit.INSTANCE;
    }
}
