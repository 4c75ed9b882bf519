/*
 * Binds the assistant-specific parts of a chat message row: the bubble tint and width, a text
 * block filled from the message's blobExtra bytes, and up to three clickable document titles
 * parsed from DOCUMENT_REFERENCE extra contents. Subclasses supply the views. bindAssistantBubble
 * and bindAssistantDocument each reset the views they control before binding, so a reused holder
 * does not keep the previous message's state. Both show their extra content only for
 * assistant-role messages whose cid equals the adapter's selfId. openDocumentContent looks a
 * DocContent up by its numeric id and routes through ARouter to either a list screen or an editor
 * screen.
 */
package adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ViewHolderBinding
import app.dialog.ClickDispatcher
import app.core2.AppUtils as JsonUtils
import app.toast.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.bean.AssistantAttribute
import com.ixtalio.qzhuli.bean.DocContent
import com.ixtalio.qzhuli.bean.DocContentList
import com.ixtalio.qzhuli.dao.AssistantAttributeContentDao
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao
import com.zenranor.im.core.MsgOuterClass.ExtraContentType
import com.zenranor.im.core.MsgOuterClass.Msg
import com.zenranor.im.core.MsgOuterClass.Role

/**
 * The adapter reference supplies the Android context for toasts, colors and drawables, and the
 * selfId that every cid check compares against.
 */
abstract class AssistantMessageHolder(
    val adapterContext: ChatAdapter,
    view: View,
) : MessageHeaderHolder(view) {

    abstract val viewBinding: ViewHolderBinding

    abstract val documentContainer: LinearLayout

    abstract val attachmentContainer: LinearLayout

    abstract val bubbleLayout: LinearLayout

    abstract val expandTextView: TextView
    abstract val documentTextView: TextView

    /** The reasoning block's views under the names the expand toggle (ClickDispatcher 18) reads them by. */
    val reasoningText: TextView get() = documentTextView
    val reasoningHeader: TextView get() = expandTextView
    val reasoningContainer: LinearLayout get() = documentContainer

    @JvmField
    var bubbleTintEnabled: Boolean = true

    // Uploaded documents open the list screen, other attributes open the editor
    fun openDocumentContent(content: DocContent) {
        // docId arrives as a string, so a non-numeric value such as "abc" gives null and ends in
        // the error toast below.
        val orderId = content.docId.toIntOrNull()
        val title = content.title
        val contentStr = content.content
        val entity = AssistantBaseDataDao().get()
        val agentId = entity?.assistantId
        if ((agentId == null) ||
            (orderId == null)
        ) {
            // The toast prints the raw values, so a missing agentId or orderId appears as the word
            // null.
            val errMsg = "${agentId}, ${orderId}, ${title}"
            ToastUtil.show(adapterContext.context, errMsg)
            return
        }
        val attributeContent =
            AssistantAttributeContentDao.getInstance().getByOrderId(orderId)
        if (attributeContent == null) {
            val errMsg = "No AttributeContent for orderId:" + orderId
            ToastUtil.show(adapterContext.context, errMsg)
            return
        }
        // Uploaded-document attributes open the list screen with only the agent id. Every other
        // attribute opens the editor, preloaded with the title and content of the stored attribute
        // record rather than those of the DocContent.
        if (attributeContent.attribId == AssistantAttribute.UPLOAD_DOCUMENT.value) {
            ARouter.getInstance().build("/main/train_common_list_activity")
                .withInt("content_type", AssistantAttribute.UPLOAD_DOCUMENT.value)
                .withInt("agent_id", agentId)
                .navigation()
        } else {
            ARouter.getInstance().build("/main/contentEdit_activity")
                .withInt("content_type", attributeContent.attribId)
                .withBoolean("is_create_attrib", false)
                .withInt("agent_id", agentId)
                .withInt("edit_index", orderId)
                .withString("edit_title", attributeContent.title)
                .withString("edit_content", attributeContent.content)
                .navigation()
        }
    }

    /**
     * Fills at most three slots, one per document, and ignores any extras. All slots are hidden
     * first, so with two docs the third slot stays GONE even if an earlier message filled it. Each
     * click listener gets the whole list plus its slot index.
     */
    fun bindDocumentTitles(docs: List<DocContent>) {
        val binding = viewBinding

        (binding.titleText as TextView).visibility = View.GONE
        (binding.backButton as TextView).visibility = View.GONE
        (binding.avatarImage as TextView).visibility = View.GONE

        if (docs.isNotEmpty()) {
            (binding.titleText as TextView).text = docs[0].title
            (binding.titleText as TextView).visibility = View.VISIBLE
            (binding.titleText as TextView).setOnClickListener(DocClickListener(this, docs, 0))
        }
        if (docs.size > 1) {
            (binding.backButton as TextView).text = docs[1].title
            (binding.backButton as TextView).visibility = View.VISIBLE
            (binding.backButton as TextView).setOnClickListener(DocClickListener(this, docs, 1))
        }
        if (docs.size > 2) {
            (binding.avatarImage as TextView).text = docs[2].title
            (binding.avatarImage as TextView).visibility = View.VISIBLE
            (binding.avatarImage as TextView).setOnClickListener(DocClickListener(this, docs, 2))
        }
    }

    fun bindAssistantDocument(msg: Msg) {
        val binding = viewBinding
        (binding.searchInput as View).visibility = View.GONE
        // searchInput stays hidden unless the message is from the assistant, carries blobExtra
        // bytes and has a cid equal to selfId.
        if ((msg.role != Role.Assistant) ||
            (msg.blobExtra.size() == 0)
        ) {
            return
        }
        if (msg.cid != adapterContext.selfId) {
            return
        }
        (binding.searchInput as View).visibility = View.VISIBLE
        (binding.mapLineLayout as View).visibility = View.GONE
        (binding.menuButton as ImageView).setImageDrawable(
            ContextCompat.getDrawable(
                adapterContext.context,
                R.drawable.icon_document
            )
        )

        // Clears the title slots before the loop, so a message without any DOCUMENT_REFERENCE
        // shows no titles.
        bindDocumentTitles(emptyList())

        // Each matching extra rebinds the slots from scratch, so when several references exist
        // only the last one stays visible.
        for (extraContent in msg.extraContentsList) {
            if (extraContent.type != ExtraContentType.DOCUMENT_REFERENCE) {
                continue
            }

            // The extra's bytes hold JSON text, which is decoded as UTF-8 and parsed into a
            // DocContentList.
            val documentJsonString = extraContent.content.toStringUtf8()
            Log.d("MsgAdapter", "bindAssistantDocument: $documentJsonString")
            val contentList = JsonUtils.parseObjectByJSON(
                DocContentList::class.java,
                documentJsonString
            )

            bindDocumentTitles(contentList)
        }
    }

    fun bindAssistantBubble(msg: Msg) {
        // Uses bubble_self only when the message is not from the assistant and tinting is enabled.
        // Every other case, including all assistant messages, uses bubble_list.
        val isRemoteMessage = msg.role == Role.Assistant
        val background = bubbleLayout.background
        background.setTint(
            adapterContext.context.getColor(
                if (!isRemoteMessage && bubbleTintEnabled) R.color.bubble_self else R.color.bubble_list
            )
        )

        // Resets to the compact state first: the document block is hidden and the bubble wraps its
        // content with zero weight. Later steps only widen it.
        documentContainer.visibility = View.GONE
        val bubbleParams = (bubbleLayout.layoutParams as LinearLayout.LayoutParams)
        bubbleParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        bubbleParams.weight = 0f
        bubbleLayout.setLayoutParams(bubbleParams)
        if (!isRemoteMessage) {
            return
        }
        if (msg.cid != adapterContext.selfId) {
            return
        }

        // Assistant messages whose cid matches selfId stretch across the row; a width of 0 with
        // weight 1 makes LinearLayout give the bubble the remaining space.
        bubbleParams.width = 0
        bubbleParams.weight = 1f
        bubbleLayout.setLayoutParams(bubbleParams)

        // With empty blobExtra, the bubble stays wide but the document block remains hidden.
        if (msg.blobExtra.size() == 0) {
            return
        }

        documentContainer.visibility = View.VISIBLE
        // The blobExtra bytes are shown as UTF-8 text, which is the same payload that
        // bindAssistantDocument requires to be non-empty.
        documentTextView.text = msg.blobExtra.toStringUtf8()

        expandTextView.setOnClickListener(ClickDispatcher(18, this))
    }

}
