package adapter;

import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.MsgOuterClass;

import app.coroutine.base.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * The card's "disagree" on a class join application: launched on the adapter's scope, it waits for
 * joinApplyNegativeDispatch, which submits the refusal off the main thread.
 */
public final class RejectJoinBlock extends LambdaImpl implements SuspendFunction {
    public final CardViewHolder holder;
    public final Auxiliary.ClassJoinApplyMsg joinApplyMsg;
    public final MsgOuterClass.Msg msg;
    private int label;

    public RejectJoinBlock(CardViewHolder holder, Auxiliary.ClassJoinApplyMsg joinApplyMsg, MsgOuterClass.Msg msg, Continuation continuation) {
        super(continuation);
        this.holder = holder;
        this.joinApplyMsg = joinApplyMsg;
        this.msg = msg;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RejectJoinBlock(this.holder, this.joinApplyMsg, this.msg, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RejectJoinBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (JoinApplyNegativeDispatchKt.joinApplyNegativeDispatch(this.holder, this.joinApplyMsg, this.msg, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
