/*
 * Runs a one-step coroutine that submits the answer to a class join application: invokeSuspend
 * calls the positive or the negative dispatch once, chosen by approve, and then ends with Unit.
 * The label field carries the state between runs: 0 on the first run, 1 when resumed after the
 * dispatch suspended. create and invoke copy the holder, both messages and the flag into a fresh
 * instance before running it.
 */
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
 * The answer to a class join application card, launched on the adapter's scope: it waits for
 * joinApplyPositiveDispatch (the card's confirm button, ClickTask kind 0) or, built with approve
 * false, joinApplyNegativeDispatch (the refusal confirmed in its dialog); both submit off the main
 * thread.
 */
public final class RejectJoinBlock extends LambdaImpl implements SuspendFunction {
    public final CardViewHolder holder;
    public final Auxiliary.ClassJoinApplyMsg joinApplyMsg;
    public final MsgOuterClass.Msg msg;
    public final boolean approve;
    private int label;

    public RejectJoinBlock(CardViewHolder holder, Auxiliary.ClassJoinApplyMsg joinApplyMsg, MsgOuterClass.Msg msg, Continuation continuation) {
        // Leaves approve at true, which selects the positive dispatch.
        this(holder, joinApplyMsg, msg, continuation, true);
    }

    public RejectJoinBlock(CardViewHolder holder, Auxiliary.ClassJoinApplyMsg joinApplyMsg, MsgOuterClass.Msg msg, Continuation continuation, boolean approve) {
        super(continuation);
        this.holder = holder;
        this.joinApplyMsg = joinApplyMsg;
        this.msg = msg;
        this.approve = approve;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies approve too, so the fresh instance keeps the same branch.
        return new RejectJoinBlock(this.holder, this.joinApplyMsg, this.msg, continuation, this.approve);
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
                // Set before the call, so a resume after suspension lands in case 1 and does not
                // dispatch again.
                this.label = 1;
                Object done = this.approve
                        ? JoinApplyPositiveDispatchKt.joinApplyPositiveDispatch(this.holder, this.joinApplyMsg, this.msg, this)
                        : JoinApplyNegativeDispatchKt.joinApplyNegativeDispatch(this.holder, this.joinApplyMsg, this.msg, this);
                // Only the suspension marker matters here; any other return ends the block at
                // once.
                if (done == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the dispatch resumed with, otherwise falls through to Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
