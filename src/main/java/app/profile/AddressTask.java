/*
 * Saves an address on the server as a coroutine body. The presenter launches it in a scope, invoke
 * builds a fresh copy through create, and invokeSuspend sends the text as the ADDRESS attribute of
 * the owner's agent.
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

public final class AddressTask extends LambdaImpl {
  public final TrainDigitalBrainPresenter owner;
  public final String address;

  public AddressTask(TrainDigitalBrainPresenter owner, Continuation completion, String address) {
      super(completion);
      this.owner = owner;
      this.address = address;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
      // Each launch gets its own instance bound to the given completion, carrying over the owner
      // and the address; the scope value is not used.
      return new AddressTask(this.owner, completion, this.address);
  }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AddressTask task = (AddressTask) create((CoroutineScope) p1, (Continuation) p2);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the request is made. The update call below
        // has no suspension point, so the body finishes in one pass and returns Unit.
        ResultKt.throwOnFailure(value);

        int agentId = this.owner.agentId;
        int attr = AssistantAttribute.ADDRESS.getValue();
        String address = this.address;

        AssistantInfoApi.INSTANCE.updateMasterBaseData(agentId, attr, address);
        return Unit.INSTANCE;
    }
}
