package app.action

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.im.ConversationListenerAdapter
import app.log.PushUtils
import app.message.MessagePreview
import com.ixtalio.qzhuli.ui.activity.ConversationActivity
import java.lang.ref.WeakReference

// 会话事件：刷新消息列表、流式文本和其他会话的未读数
class ConversationEventHandler(private val activity: ConversationActivity) :
    ConversationListenerAdapter() {

    override fun onError(error: String) {
    }

    override fun onClientClosed() {
    }

    override fun onConversationCreated() {
        activity.mAdapter.notifyDataSetChanged()
    }

    override fun onConversationEntered() {
        activity.mAdapter.notifyDataSetChanged()
    }

    override fun onClientOpened() {
        Log.d("ConversationActivity", "onConnClosed: ")
    }

    override fun onInfo(info: String) {
    }

    /**
     * Hides the keyboard, then redraws only the matching row with a payload if its holder is still
     * alive, otherwise the whole list.
     */
    override fun onUnreadChanged(conversationId: String, count: Long) {
        activity.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                mEditTextConv.windowToken,
                0
            )
        }
        val pre = activity.mAdapter.streamHoldersById[count]
        val holderRef = activity.mAdapter.holdersById[count]
        // Holders are kept weakly; a collected or absent holder yields null and a full refresh.
        val holder = holderRef as WeakReference<*>?
        val targetPos = (holder?.get() as RecyclerView.ViewHolder?)?.adapterPosition
        PushUtils.logInfo("ConversationActivity", "onTargetMessageStreamTextSend: adapterPosition: [${targetPos}]")
        if (targetPos != null) {
            PushUtils.logInfo("ConversationActivity", "notifyItemChanged: streamingText ${activity.mAdapter.itemCount}")
            activity.mAdapter.notifyItemChanged(targetPos, ArrayList<Any>().add("streamingText"))
        } else {
            PushUtils.logInfo("ConversationActivity", "notifyItemChanged: all ..count:${activity.mAdapter.itemCount}")
            activity.mAdapter.notifyDataSetChanged()
        }
    }

    override fun onTargetPeerState(state: String) {

        // Nothing happens while no conversation is open.
        val con = activity.conversationWrapper ?: return
        val targetId = con.conversation.getId()
        // A state equal to the open conversation's id refreshes the list and skips the unread
        // badge.
        if (activity.conversationWrapper != null && state.equals(targetId, ignoreCase = true)) {
            activity.mAdapter.notifyDataSetChanged()
            return
        }
        if (activity.conversationWrapper != null) {
            val list = MessagePreview.getInstance()
            // The badge counts messages in other conversations: 12 in total with 5 here shows 7;
            // zero or less hides it.
            val size = list.countMessages()
            val integer =
                list.messagesByConversationId[activity.conversationWrapper!!.conversation.getId()]?.size ?: 0
            if (size - integer > 0) {
                activity.mUnreadOther.visibility = View.VISIBLE
                activity.mUnreadOther.text = (size - integer).toString()
            } else {
                activity.mUnreadOther.visibility = View.GONE
            }
        }
    }
}
