/*
 * Coroutine that sets two Boolean flags on ConversationViewModel2, loadingLiveData and then
 * errorLiveData, both to FALSE, and completes without suspending. It captures only the view model,
 * so every instance create builds does the same reset. Using setValue makes the main thread a
 * requirement.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagsResetter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversationViewModel2 this$0;

    public FlagsResetter(ConversationViewModel2 conversationViewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagsResetter(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((FlagsResetter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These are two separate setValue calls. An observer of both flags is notified about
        // loading first, while the error flag still holds its old value.
        this.this$0.loadingLiveData.setValue(Boolean.FALSE);
        this.this$0.errorLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
