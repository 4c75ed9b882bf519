/*
 * Coroutine that publishes one captured summary bean to AssistantViewModel.summaryInfo and
 * completes without suspending. The bean is fixed at construction and copied into every instance
 * create builds, so restarting it republishes the same value. setValue notifies active observers
 * synchronously and must be called on the main thread.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.AssistantSummaryInfoBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AssistantSummarySaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * May be null. setValue passes null through to observers unchanged.
     */
    public final AssistantSummaryInfoBean $summaryInfoBean;
    public final AssistantViewModel this$0;

    public AssistantSummarySaver(AssistantViewModel assistantViewModel, AssistantSummaryInfoBean assistantSummaryInfoBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantViewModel;
        this.$summaryInfoBean = assistantSummaryInfoBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantSummarySaver(this.this$0, this.$summaryInfoBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((AssistantSummarySaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<AssistantSummaryInfoBean> mutableLiveData = this.this$0.summaryInfo;
        AssistantSummaryInfoBean assistantSummaryInfoBean = this.$summaryInfoBean;
        mutableLiveData.setValue(assistantSummaryInfoBean);
        return Unit.INSTANCE;
    }
}
