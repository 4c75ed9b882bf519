/*
 * Runs after a class-join review request returns. On a 200 result it writes Approved or Rejected
 * into the card message, pushes the new message to the preview store, refreshes the row that still
 * holds the message and switches the card holder to its final look. Any other result shows a
 * failure toast. CardViewHolder.submitStudentStatus builds it with the API result and runs it
 * through withContext on the main dispatcher, so the view calls here run on the main thread.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.common.bean.ResultBean;
import com.zenranor.im.core.MsgOuterClass;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.toast.ToastUtil;
import app.coroutine.base.LambdaImpl;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardReviewContinuation extends LambdaImpl {
    public final ResultBean result;
    public final MsgAdapter adapter;
    public final MsgOuterClass.Msg msg;
    /**
     * -1 means reject and 1 means approve. Any other value still stores Approved in the message
     * but leaves the card holder's view unchanged.
     */
    public final int decision;
    public final CardViewHolder cardHolder;

    public CardReviewContinuation(ResultBean resultBean, MsgAdapter msgAdapter, MsgOuterClass.Msg msg, int i, CardViewHolder cardViewHolder, Continuation continuation) {
        super(continuation);
        this.result = resultBean;

        this.adapter = msgAdapter;
        this.msg = msg;
        this.decision = i;
        this.cardHolder = cardViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CardReviewContinuation(result, adapter, msg, decision, cardHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so running invokeSuspend directly and returning Unit
        // completes the whole call.
        CardReviewContinuation lambda = (CardReviewContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            // Throws here if the coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(obj);

            MsgAdapter msgAdapter = adapter;
            // A null result or any code other than 200 takes the toast branch and leaves the
            // message untouched.
            if (result != null && result.getCode() == 200) {
                int _decision = decision;
                MsgOuterClass.CardState state = (_decision == -1) ? MsgOuterClass.CardState.Rejected : MsgOuterClass.CardState.Approved;
                MsgOuterClass.Msg msg = this.msg;

                // The blob holds a serialized CardMsg. It is parsed, copied with the new state and
                // serialized into a copy of the message, so msg itself stays unchanged. A parse
                // failure propagates through rethrow.
                MsgOuterClass.CardMsg cardMsg = MsgOuterClass.CardMsg.parseFrom(msg.getBlob())
                        .toBuilder().setState(state).build();

                MsgOuterClass.Msg msg3 = msg.toBuilder()
                        .setBlob(cardMsg.toByteString()).build();

                Lazy lazyValue = MsgDataManager.instance;
                // The preview store gets the updated message first and the previous one second.
                MessagePreview.getInstance().updateMsg(msg3, msg);

                // holders maps message ids to weak references. A missing entry or a collected
                // holder skips the refresh, and the refresh uses the holder's current adapter
                // position rather than one stored earlier.
                Reference holderRef = (WeakReference) msgAdapter.holders.get(msg.getId());
                if (holderRef != null) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderRef.get();
                    if (holder != null) {
                        msgAdapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                }

                CardViewHolder cardViewHolder = this.cardHolder;
                if (_decision == -1) {
                    cardViewHolder.showApprovalState(false);
                } else if (_decision == 1) {
                    cardViewHolder.showApprovalState(true);
                }
            } else {
                ToastUtil.showToast(msgAdapter.context, "失败");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from parseFrom) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check and the original throwable, checked or
        // not, is thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
