package adapter

import app.message.MessagePreview
import com.ixtalio.qzhuli.bean.StudentStateBean
import com.zenranor.im.core.MsgOuterClass.CardMsg
import com.zenranor.im.core.MsgOuterClass.CardState
import com.zenranor.im.core.MsgOuterClass.Msg

/**
 * Applies the message/check_status reply of a class-join card on the main thread: a request already
 * decided (1 approved, -1 rejected, the decisions CardViewHolder submits) gets that state written into
 * the stored card, as CardReviewContinuation does, and its row is redrawn; a pending one stays as it is.
 */
internal fun studentStatusCoroutine(response: StudentStateBean?, msg: Msg, adapter: ChatAdapter) {
    val status = response?.data ?: return
    if (status != 1 && status != -1) {
        return
    }
    val state = if (status == -1) CardState.Rejected else CardState.Approved
    val card = CardMsg.parseFrom(msg.blob).toBuilder().setState(state).build()
    MessagePreview.getInstance().updateMsg(msg.toBuilder().setBlob(card.toByteString()).build(), msg)
    val holder = adapter.holdersById[msg.id]?.get() ?: return
    adapter.notifyItemChanged(holder.adapterPosition)
}
