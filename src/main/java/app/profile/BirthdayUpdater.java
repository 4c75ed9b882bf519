/*
 * Sends a birthday string to the server as the BIRTHDAY attribute of the owner's agent. It runs as
 * a coroutine body that the presenter launches in its own scope.
 */
package app.profile;

import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;

import kotlinx.coroutines.CoroutineScope;
import app.coroutine.base.LambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class BirthdayUpdater extends LambdaImpl {
  public final TrainDigitalBrainPresenter owner;
  public final String birthday;

  public BirthdayUpdater(TrainDigitalBrainPresenter owner, Continuation completion, String birthday) {
      super(completion);
      this.owner = owner;
      this.birthday = birthday;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
      // create copies the owner and the birthday into a new instance tied to the completion, so
      // invoke runs a fresh copy on every launch.
      return new BirthdayUpdater(this.owner, completion, this.birthday);
  }

  @Override
    public final Object invoke(Object p1, Object p2) {
      BirthdayUpdater updater = (BirthdayUpdater) create((CoroutineScope) p1, (Continuation) p2);
      return updater.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before the request is made; otherwise the body
      // completes at once with Unit.
      ResultKt.throwOnFailure(result);
      AssistantInfoApi.INSTANCE.updateMasterBaseData(this.owner.agentId, AssistantAttribute.BIRTHDAY.getValue(), this.birthday);
      return Unit.INSTANCE;
  }
}
