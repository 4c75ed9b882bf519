/*
 * Coroutine body that shows the result bean's data as the presenter's avatar image through Glide,
 * with a fallback image set through error. create copies the presenter and bean into a new
 * instance for each continuation, and invoke builds one and runs it at once. The body never
 * suspends and returns the target that into gives back.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import app.coroutine.base.LambdaImpl;
import kotlin.Unit;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AvatarLoader extends LambdaImpl implements SuspendFunction {
    public final TrainDigitalBrainPresenter owner;
    public final ResultBean bean;

    public AvatarLoader(TrainDigitalBrainPresenter trainDigitalBrainPresenter, ResultBean resultBean, Continuation continuation) {
        super(continuation);
        this.owner = trainDigitalBrainPresenter;
        this.bean = resultBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarLoader(this.owner, this.bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Glide requires into to be called on the main thread, so this body has to run there.
        TrainDigitalBrainPresenter trainDigitalBrainPresenter = this.owner;
        // The view supplies both the Glide context and the target. bean's data and
        // R.mipmap.agent_me_avatar go to load and error as they stand.
        return ((RequestBuilder) Glide.with
                (trainDigitalBrainPresenter.binding.avatarRow
                        .getImageView().getContext())
                .load(this.bean.getData())
                .error(R.mipmap.agent_me_avatar))
                .into(trainDigitalBrainPresenter.binding.avatarRow.getImageView());
    }
}
