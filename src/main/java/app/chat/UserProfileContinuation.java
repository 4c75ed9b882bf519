/*
 * A coroutine body that publishes a user profile's data to DualStateViewModel's profileError
 * LiveData when the reply succeeded, and returns Unit without suspending.
 */
package app.chat;

import com.ixtalio.qzhuli.bean.UserProfileBean;

import kotlin.coroutines.Continuation;
import app.coroutine.base.LambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.ResultKt;

public final class UserProfileContinuation extends LambdaImpl implements SuspendFunction {
    /**
     * May be null. Only a bean with code 200 reaches observers, and then only its data, not the
     * bean itself.
     */
    public final UserProfileBean profile;
    public final DualStateViewModel owner;

    public UserProfileContinuation(UserProfileBean userProfileBean, DualStateViewModel dualStateViewModel, Continuation continuation) {
        super(continuation);
        this.profile = userProfileBean;
        this.owner = dualStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserProfileContinuation(this.profile, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a copy bound to the given continuation, carrying the same profile and
        // owner, runs the body at once and returns Unit.
        UserProfileContinuation userProfileContinuation = (UserProfileContinuation) create((CoroutineContext) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        userProfileContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserProfileBean userProfileBean = this.profile;
        // A null bean or any code other than 200, such as 401, is dropped silently and leaves
        // profileError unchanged.
        if (userProfileBean != null && userProfileBean.getCode() == 200) {
            // setValue needs the main thread, so this coroutine must be dispatched there.
            this.owner.profileError.setValue(userProfileBean.getData());
        }
        return Unit.INSTANCE;
    }
}
