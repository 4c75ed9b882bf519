/*
 * Coroutine body that uploads the presenter's pendingUploadName, which NameTextWatcher fills for a
 * non-zero field, as the agent's nickname, and then logs a MessageEvent with code 5. create and
 * invoke build a fresh instance per continuation and run it at once; the body never suspends.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import app.core2.LogUtils;
import event.MessageEvent;

import com.ixtalio.qzhuli.api.AssistantInfoApi;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NickNameUploader extends LambdaImpl implements SuspendFunction {
    public final TrainDigitalBrainPresenter owner;

    public NickNameUploader(TrainDigitalBrainPresenter trainDigitalBrainPresenter, Continuation continuation) {
        super(continuation);
        this.owner = trainDigitalBrainPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NickNameUploader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NickNameUploader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The name and agentId are read when the body runs, so the latest typed text is sent.
        AssistantInfoApi.INSTANCE.uploadAssistantNickName(this.owner.pendingUploadName, this.owner.agentId);
        // Logged only after the upload call returns without throwing.
        LogUtils.logObject(new MessageEvent(5));
        return Unit.INSTANCE;
    }
}
