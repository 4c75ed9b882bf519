/*
 * Row holder for card messages that sends a class-join review decision and then redraws the card.
 * submitStudentStatus calls the contacts API with the student id, the message id, the class id and
 * the decision, then hands the result to a CardReviewContinuation run on the main dispatcher. That
 * continuation updates the stored message and calls showApprovalState back on this holder, which
 * switches the card's label, header image and buttons to the approved or rejected look.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixtalio.common.bean.ResultBean;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.api.ContactsInfoApi;
import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.MsgOuterClass;

import app.core4.MultiRoleHolder;
import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;

public final class CardViewHolder extends RoleMessageHolder{
    public final MultiRoleHolder binding;
    public final MsgAdapter adapter;
    public MsgOuterClass.CardMsg cardMsg;

    public CardViewHolder(MsgAdapter msgAdapter,MultiRoleHolder binding  ) {
        super(rootOf( binding));
        this.adapter = msgAdapter;
        this.binding = binding;
    }

    /**
     * The binding root must be a LinearLayout; a null root throws before super receives it.
     */
    private static LinearLayout rootOf( MultiRoleHolder multiRoleHolder) {
        LinearLayout root = (LinearLayout) multiRoleHolder.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


    /**
     * The API call runs on whichever thread calls this method. Only the follow-up work is moved to
     * the main dispatcher.
     */
    public final Object submitStudentStatus(Auxiliary.ClassJoinApplyMsg applyMsg, MsgOuterClass.Msg msg, int decision, kotlin.coroutines.Continuation continuation) {

        // The message id is sent as its decimal string; the decision is passed unchanged.
        ResultBean result = ContactsInfoApi.INSTANCE.studentChangeStatus(applyMsg.getStudentId(),
                String.valueOf(msg.getId()), applyMsg.getClassId(), decision);

        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // withContext calls the block's invoke with its own continuation, and invoke creates a new
        // instance from that one, so the null passed here is never the continuation that runs.
        Object withContext = BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                new CardReviewContinuation(
                        result, adapter, msg, decision, this, null
                ),
                continuation);

        // COROUTINE_SUSPENDED is returned as it is so the caller suspends; any completed result is
        // reported as Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * true gives the approved string, the approved header image and green text; false gives the
     * rejected string, header image and red text. The first two buttons become INVISIBLE, so they
     * keep their layout space, and the third becomes a visible status label using the
     * option-button background.
     */
    public final void showApprovalState(boolean approved) {

        MultiRoleHolder holder =  this.binding ;

        // Each access casts holder.card, so the card binding must be a
        // CardBindingOrUploadTransaction or this throws ClassCastException.
        TextView sourceLabel = (TextView) ((CardBindingOrUploadTransaction) holder.card).descriptionOrRegionRequest;
        sourceLabel.setText(approved ?

                adapter.context.getString(R.string.system_card_class_join_approved) :
                adapter.context.getString(R.string.system_card_class_join_rejected)
        );
        ((AppCompatImageView) ((CardBindingOrUploadTransaction) holder.card).imageOrRequestRecord).setImageDrawable(
                adapter.context.getDrawable(approved ? R.drawable.card_state_approved : R.drawable.msg_card_hearder_jujue)
        );

        ((AppCompatButton) ((CardBindingOrUploadTransaction) holder.card).firstButtonOrToken).setVisibility(View.INVISIBLE);

        ((AppCompatButton) ((CardBindingOrUploadTransaction) holder.card).secondButtonOrOptions).setVisibility(View.INVISIBLE);

        ((AppCompatButton) ((CardBindingOrUploadTransaction) holder.card).thirdButtonOrUserAgent).setVisibility(View.VISIBLE);

        ((AppCompatButton) ((CardBindingOrUploadTransaction) holder.card).thirdButtonOrUserAgent).setBackground(

                androidx.core.content.ContextCompat.getDrawable(adapter.context, R.drawable.bg_msg_option_button)
        );

        ((AppCompatButton) ((CardBindingOrUploadTransaction) holder.card).thirdButtonOrUserAgent).setTextColor(
                approved ?
                        adapter.context.getColor(R.color.common_green_dark) :
                        adapter.context.getColor(R.color.common_red));

        ((AppCompatButton) ((CardBindingOrUploadTransaction) holder.card).thirdButtonOrUserAgent).setText(
                approved ?
                        adapter.context.getString(R.string.card_status_approved) :
                        adapter.context.getString(R.string.card_status_rejected)
        );

    }
}
