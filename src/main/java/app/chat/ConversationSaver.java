/*
 * Coroutine that pushes one captured conversation bean into ConversationViewModel.loading after
 * checking it is not null. create copies the view model and bean into a fresh instance per start,
 * and invoke runs it straight away. Because setValue is used, it must be launched on the main
 * thread.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;
import com.ixtalio.qzhuli.bean.ConversationDataBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversationDataBean $conversationBean;
    /**
     * View model whose loading stream receives the bean; none of its other state is read.
     */
    public final ConversationViewModel this$0;

    public ConversationSaver(ConversationViewModel conversationViewModel, ConversationDataBean conversationDataBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationViewModel;
        this.$conversationBean = conversationDataBean;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSaver(this.this$0, this.$conversationBean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ConversationSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<ConversationDataBean> mutableLiveData = this.this$0.loading;
        ConversationDataBean conversationDataBean = this.$conversationBean;
        // A null bean throws NullPointerException here, failing the coroutine before loading is
        // touched. Unlike the sibling savers, this one therefore never publishes null.
        Intrinsics.checkNotNull(conversationDataBean);
        mutableLiveData.setValue(conversationDataBean);
        return Unit.INSTANCE;
    }
}
