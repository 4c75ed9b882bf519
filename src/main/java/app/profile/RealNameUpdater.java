/*
 * Coroutine body that sends the presenter's pendingUploadPath, which NameTextWatcher fills for
 * field 0, as the agent's REAL_NAME attribute through updateMasterBaseData. create and invoke
 * build a fresh instance per continuation and run it at once; the body never suspends and returns
 * Unit.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import app.coroutine.base.LambdaImpl;
import kotlin.Unit;

import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RealNameUpdater extends LambdaImpl implements SuspendFunction {
    public final TrainDigitalBrainPresenter owner;

    public RealNameUpdater(TrainDigitalBrainPresenter trainDigitalBrainPresenter, Continuation continuation) {
        super(continuation);
        this.owner = trainDigitalBrainPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RealNameUpdater(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RealNameUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both values come from the presenter when the body runs, not when the lambda is created.
        AssistantInfoApi.INSTANCE.updateMasterBaseData(this.owner.agentId, AssistantAttribute.REAL_NAME.getValue(), this.owner.pendingUploadPath);
        return Unit.INSTANCE;
    }
}
