/*
 * Coroutine body that sends a gender value for the presenter's agent as the GENDER attribute
 * through updateMasterBaseData. create makes a new instance with the same presenter and gender for
 * each continuation, and invoke builds one and runs it at once without suspending, returning Unit.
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

public final class GenderUpdater extends LambdaImpl implements SuspendFunction {
    public final TrainDigitalBrainPresenter owner;
    public final String gender;

    public GenderUpdater(TrainDigitalBrainPresenter trainDigitalBrainPresenter, Continuation continuation,
                  String str) {
        super(continuation);
        this.owner = trainDigitalBrainPresenter;
        this.gender = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GenderUpdater(this.owner, continuation, this.gender);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((GenderUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The gender is fixed when the lambda is built, while agentId is read from the presenter
        // only when the body runs.
        AssistantInfoApi.INSTANCE.updateMasterBaseData(this.owner.agentId,
                AssistantAttribute.GENDER.getValue(), this.gender);
        return Unit.INSTANCE;
    }
}
