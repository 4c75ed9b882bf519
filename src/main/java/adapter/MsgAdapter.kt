/*
 * Feeds a chat screen's RecyclerView from a MessageList, choosing a row layout for each message
 * from its type and from whether its sender id equals the local user's id. onCreateViewHolder
 * inflates and checks each layout and wraps the kept views in the matching holder.
 * onBindViewHolder then fills date headers, avatars, HTML or streamed text, calendar schedules and
 * approval cards. The adapter exposes state through @JvmField fields and aliases: weak references
 * to bound holders and stream holders keyed by message id, which are dropped on recycle, a
 * calendar event cache keyed by date string, and a main-thread coroutine scope for profile lookups
 * and card status work. Partial rebinds with a payload refresh only streaming rows, and
 * bindContentHtml turns HTML into spans whose links use UrlClickSpan.
 */
package adapter
import app.databinding.ThemeManager

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.ui.activity.ConversationActivity
import com.ixtalio.qzhuli.ui.adapt.UrlClickSpan
import com.ixtalio.qzhuli.ui.view.StreamingTextView
import com.ixtalio.qzhuli.ui.view.SubTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.protobuf.ByteString
import com.zenranor.im.core.Auxiliary
import com.zenranor.im.core.ConversationOuterClass.ConversationType
import com.zenranor.im.core.MsgOuterClass.CardMsg
import com.zenranor.im.core.MsgOuterClass.CardState
import com.zenranor.im.core.MsgOuterClass.CardType
import com.zenranor.im.core.MsgOuterClass.ExtraContentType
import com.zenranor.im.core.MsgOuterClass.Msg
import com.zenranor.im.core.MsgOuterClass.MsgType
import com.zenranor.im.core.MsgOuterClass.Role
import com.zenranor.im.core.MsgOuterClass.StreamTextMsg
import com.zenranor.im.ui.IMImageView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.databinding.ViewHolderBinding
import app.databinding.RowViews
import app.databinding.ContentHolderBinding
import app.databinding.Registry
import app.im.ConversationInfo2 as UserProfile
import app.message.MessageList
import app.message.MsgDataManager
import app.conversation.CalendarEvent
import app.core4.MultiRoleHolder
import text.font.TimeFormatter
import app.util.ViewFinder

class MsgAdapter(
    context: ConversationActivity,
    layoutManager: LinearLayoutManager,
    activity: ConversationActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Source of every row: getItemViewType and both binds index messages!!.items by adapter
     * position, so they only run safely once this is set, which getItemCount reflects by reporting
     * rows only then.
     */
    @JvmField
    var messages: MessageList? = null
    @JvmField
    var msgList: List<Any?>? = null
    @JvmField
    val activity: ConversationActivity = activity
    /**
     * Uses the main dispatcher so launched work can touch views directly; SupervisorJob keeps one
     * failed profile lookup or card-status launch from cancelling the others.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    val context: ConversationActivity = context
    /**
     * Read once when the adapter is built; every sender comparison in getItemViewType and
     * onBindViewHolder uses this snapshot.
     */
    @JvmField
    val selfId: String = MsgDataManager.getInstance().selfCid
    /**
     * Only the Sys value affects layout choice: in Sys conversations, assistant messages use the
     * received layouts even when their cid is selfId.
     */
    @JvmField
    var conversationType: ConversationType = ConversationType.Single

    /** messages, under the name the chat screen sets it by */
    var conversationState: MessageList?
        get() = messages
        set(value) {
            messages = value
        }
    /**
     * Keyed by message id; this adapter only removes entries, in onViewRecycled.
     */
    @JvmField
    val streamHolders = HashMap<Long, Any>()
    /**
     * Each full bind that gets past the EmptyHolder and LoadingViewHolder checks records its
     * holder here under the message id, so code holding an id can reach the row now showing it;
     * the WeakReference leaves holders collectable, and onViewRecycled removes the entry.
     */
    @JvmField
    val holders = HashMap<Long, WeakReference<RecyclerView.ViewHolder>>()
    /**
     * Keyed by the "date" metadata value of a message's calendar extra, which is null when that
     * key is absent; onBindViewHolder renders a date's events into HTML.
     */
    @JvmField
    val calendarEventCache = HashMap<String?, List<CalendarEvent>>()
    private val avatarLoadJobs = HashMap<String, Job>()

    /** The names the chat screen's handlers use for these fields. */
    var items: List<Any?>?
        get() = msgList
        set(value) {
            msgList = value
        }
    val streamHoldersById get() = streamHolders
    val holdersById get() = holders
    val calendarEventsByDate get() = calendarEventCache

    override fun getItemCount(): Int {
        // Zero while messages is unset, so RecyclerView never calls the binds that dereference
        // messages!! before a list exists.
        return if (messages != null) messages!!.items.size else 0
    }

    /**
     * Row codes: 11 and 12 for the local user's own text and pictures, 21 and 22 for received
     * ones, 26 for streaming text, 41 for cards, 100 for dividers, and 0 for any other type, which
     * onCreateViewHolder turns into a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = messages!!.items[position]
        val msg = item.msg
        val isSelf = msg.cid == selfId
        // && binds tighter than ||, so this reads (Sys and Assistant) or not self. Example: a Text
        // whose cid equals selfId gives 11 in a Single chat, but 21 in a Sys chat when its role is
        // Assistant.
        if (conversationType === ConversationType.Sys && msg.role === Role.Assistant || !isSelf) {
            when (msg.type) {
                MsgType.Text -> return 21
                MsgType.StreamText -> return 26
                MsgType.Picture -> return 22
                MsgType.Card -> return 41
                MsgType.ChatDivider -> return 100
                else -> {}
            }
        } else if (isSelf) {
            // Reached only for the local user's own messages outside the Sys-assistant case;
            // streaming, card and divider rows share their codes with the received side, so only
            // text and picture layouts differ by sender.
            when (msg.type) {
                MsgType.Text -> return 11
                MsgType.StreamText -> return 26
                MsgType.Picture -> return 12
                MsgType.Card -> return 41
                MsgType.ChatDivider -> return 100
                else -> {}
            }
        }
        // Unlisted message types fall through to 0 from either branch.
        return 0
    }

    fun loadMessageBody(
        holder: AvatarViewHolder,
        cid: String,
        role: Role
    ) {
        // A null result means MsgDataManager has no profile for this cid yet.
        val attr: UserProfile? = MsgDataManager.getInstance().getUserProfile(cid)
        // Overwritten on every call, cached or not, so it always names the cid of the most recent
        // bind of this holder.
        holder.boundCid = cid
        // A cached profile binds at once. Otherwise the lookup runs in a coroutine on the main
        // scope and binds the same holder later, if it still shows that cid.
        if (attr == null) {
            scope.launch(
                block = UserProfileBindContinuation(
                    cid,
                    holder,
                    role,
                    null
                )
            )
        } else {
            holder.bindAvatar(attr, role)
        }
    }

    /**
     * Partial rebind path. An empty payload list, or one whose only element is an empty list,
     * falls through to a full bind. Any other payload on a StreamText row refreshes just content,
     * avatar and role, skipping the date header, subtitle and footer work, while non-stream rows
     * ignore the payload and rebind fully.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        Log.d("MsgAdapter", "onBindViewHolder: payloads: $payloads")
        if (payloads.isEmpty() || payloads == listOf(emptyList<Any>())) {
            onBindViewHolder(holder, position)
        } else {
            val msgType = messages!!.items[position].msg.type
            if (msgType == MsgType.StreamText) {
                // The cast holds because getItemViewType gives every StreamText message code 26,
                // which onCreateViewHolder builds as a StreamingTextViewHolder.
                val adaptedHolder = holder as StreamingTextViewHolder
                getItemViewType(position)
                if (messages!!.items[position].msg.type == MsgType.StreamText) {
                    val messageRecord = messages!!.items[position]
                    adaptedHolder.bindContent(messageRecord)
                    val msg = messageRecord.msg
                    val cid = msg.cid
                    val role = msg.role
                    loadMessageBody(adaptedHolder, cid, role)
                    // Streaming rows bind with the Assistant role regardless of msg.role, as the
                    // full bind does for StreamingTextViewHolder.
                    adaptedHolder.bindRole(Role.Assistant, msg.cid, false)
                }
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    // Looks up a view the layout must contain and fails the way generated view bindings do.
    private fun requireChild(id: Int, root: View): View {
        return ViewFinder.find(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Each branch inflates one layout without attaching it and looks up its views through
     * requireChild. Lookups whose result is discarded still make a missing view fail here, at
     * creation, with the resource name in the message; only the views a holder keeps are passed
     * on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 11) {
            val layout = inflater.inflate(R.layout.item_msg_text_sent, parent, false)
            requireChild(R.id.avatar_image_view_in_row, layout) as ShapeableImageView
            val name = requireChild(R.id.msg_error_text, layout) as TextView
            val dateTime = requireChild(R.id.msg_date_time, layout) as TextView
            val content = requireChild(R.id.msg_content, layout) as LinearLayout
            val subText = requireChild(R.id.subText, layout) as SubTextView
            // msg_extra_panel is wrapped in its own ViewHolderBinding and passed on as one unit.
            val binding1 = ViewHolderBinding.bind(requireChild(R.id.msg_extra_panel, layout))
            val suggestive = requireChild(R.id.msg_suggestive_reply, layout) as LinearLayout
            val arrow = requireChild(R.id.msg_suggestive_arrow, layout) as TextView
            requireChild(R.id.msg_footer_text, layout) as TextView
            val linear = layout as LinearLayout
            val iconLeft = requireChild(R.id.msg_block_icon, layout) as AppCompatImageView
            // RowViews takes these nine views by position, so the argument order must match its
            // constructor.
            val binding2 = RowViews(
                name,
                dateTime,
                content,
                subText,
                binding1,
                suggestive,
                arrow,
                linear,
                iconLeft
            )
            // Own text rows get ExpandedReasoningViewHolder, which the bind gives blocked-state,
            // colour and delayed-callback handling.
            return ExpandedReasoningViewHolder(this, binding2)
        } else if (viewType == 12) {
            val layout = inflater.inflate(R.layout.item_msg_image_sent, parent, false)
            requireChild(R.id.avatar_image_view_in_row, layout) as AppCompatImageView
            requireChild(R.id.msg_status_text, layout) as TextView
            requireChild(R.id.msg_image_icon, layout) as AppCompatImageView
            requireChild(R.id.photo_movie_image_view, layout) as IMImageView
            requireChild(R.id.msg_image_state, layout) as AppCompatImageView
            requireChild(R.id.msg_panel, layout) as LinearLayout
            requireChild(R.id.time, layout) as TextView
            val linear2 = layout as LinearLayout
            // Picture rows, sent and received, use EmptyHolder, and onBindViewHolder returns
            // before touching them.
            return EmptyHolder(linear2)
        } else if (viewType == 21) {
            val layout = inflater.inflate(R.layout.item_msg_text_received, parent, false)
            requireChild(R.id.avatar_image_view_in_row, layout) as ShapeableImageView
            requireChild(R.id.msg_error_text, layout) as TextView
            val dateTime3 = requireChild(R.id.msg_date_time, layout) as TextView
            val content2 = requireChild(R.id.msg_content, layout) as LinearLayout
            requireChild(R.id.subText, layout) as SubTextView
            val rowViews = ViewHolderBinding.bind(requireChild(R.id.msg_extra_panel, layout))
            val view = requireChild(R.id.msg_suggestive_reply, layout) as LinearLayout
            val view2 = requireChild(R.id.msg_suggestive_arrow, layout) as TextView
            requireChild(R.id.msg_footer_text, layout) as TextView
            val linear3 = layout as LinearLayout
            // Received text rows keep six views; the other lookups in this branch only check that
            // the layout has them.
            val holderBinding = ThemeManager(
                dateTime3, content2, rowViews, view, view2, linear3
            )
            return CollapsedReasoningViewHolder(this, holderBinding)
        } else if (viewType == 22) {
            val layout = inflater.inflate(R.layout.item_msg_image_received, parent, false)
            requireChild(R.id.avatar_image_view_in_row, layout) as AppCompatImageView
            requireChild(R.id.msg_status_text, layout) as TextView
            requireChild(R.id.photo_movie_image_view, layout) as IMImageView
            requireChild(R.id.msg_panel, layout) as LinearLayout
            requireChild(R.id.msg_role_label, layout) as TextView
            requireChild(R.id.time, layout) as TextView
            return EmptyHolder(layout as LinearLayout)
        } else if (viewType == 26) {
            val layout = inflater.inflate(R.layout.item_msg_stream, parent, false)
            requireChild(R.id.avatar_image_view_in_row, layout) as ShapeableImageView
            requireChild(R.id.msg_date_time, layout) as TextView
            val content = requireChild(R.id.msg_content, layout) as LinearLayout
            val streamingText = requireChild(R.id.subText, layout) as StreamingTextView
            requireChild(R.id.msg_status_text, layout) as TextView
            requireChild(R.id.msg_stream_state, layout) as TextView
            requireChild(R.id.msg_panel, layout) as LinearLayout
            requireChild(R.id.msg_role_label, layout) as TextView
            val suggestive = requireChild(R.id.msg_suggestive_reply, layout) as LinearLayout
            val arrow = requireChild(R.id.msg_suggestive_arrow, layout) as TextView
            requireChild(R.id.msg_footer_text, layout) as TextView
            val linear2 = layout as LinearLayout
            // Registry is filled by property assignment; only the root, content, streaming text,
            // suggestive reply and arrow views are kept.
            val binding4 = Registry()
            binding4.rootLayout = linear2
            binding4.content = content
            binding4.streamingText = streamingText
            binding4.suggestiveReply = suggestive
            binding4.arrow = arrow
            return StreamingTextViewHolder(binding4)
        } else if (viewType == 41) {
            val layout = inflater.inflate(R.layout.item_msg_card, parent, false)
            requireChild(R.id.avatar_image_view_in_row, layout) as ShapeableImageView
            // Card views are looked up inside msg_card rather than the row root, so those ids must
            // live under that CardView.
            val card = requireChild(R.id.msg_card, layout)
            val icon = requireChild(R.id.card_icon, card) as ShapeableImageView
            val button = requireChild(R.id.card_button_agree, card) as AppCompatButton
            val button1 = requireChild(R.id.card_button_reject, card) as AppCompatButton
            val button2 = requireChild(R.id.card_button_state, card) as AppCompatButton
            requireChild(R.id.card_state_icon, card) as AppCompatImageView
            requireChild(R.id.card_state_text, card) as TextView
            val text1 = requireChild(R.id.card_title, card) as TextView
            val image1 = requireChild(R.id.card_image, card) as AppCompatImageView
            val text2 = requireChild(R.id.card_desc, card) as TextView
            card as CardView
            // Seven card views go in by position, so their order must match the constructor that
            // the bind later reads them back through.
            val cardViews = CardBindingOrUploadTransaction(icon, button, button1, button2, text1, image1, text2)
            requireChild(R.id.msg_status_text, layout) as TextView
            requireChild(R.id.msg_panel, layout) as LinearLayout
            requireChild(R.id.msg_footer_text, layout) as TextView
            val linear3 = layout as LinearLayout
            val binding5 = MultiRoleHolder(linear3, cardViews, 4, false)
            return CardViewHolder(this, binding5)
        } else {
            // Any code other than 100 that reaches here, including 0, gets a holder around a bare
            // View with no inflated layout.
            return if (viewType != 100) {
                PlaceholderViewHolder(View(parent.context))
            } else {
                val layout = inflater.inflate(R.layout.item_msg_loading, parent, false)
                    ?: throw NullPointerException("rootView")
                val binding = layout as LinearLayout
                // Dividers (100) use the loading layout, and onBindViewHolder skips them.
                LoadingViewHolder(binding)
            }
        }
    }

    /**
     * Drops the recycled holder's entries from holders and streamHolders, keyed by the message
     * currently at its adapter position. Only AvatarViewHolder rows are handled, and NO_POSITION
     * or a position past the end of the list, as after removals, leaves both maps unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AvatarViewHolder) {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION && position < (messages?.items?.size ?: 0)) {
                val item = messages!!.items[position]
                val msg = item.msg
                val id = msg.id
                holders.remove(id)
                streamHolders.remove(id)
            }
        }
    }

    /**
     * Full bind: records the holder, fills the date header and avatar, then fills text rows
     * through MessageHeaderHolder or card rows through CardViewHolder. Visible state is set again
     * on each bind because holders are reused for other messages.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyHolder) {
            return
        }
        if (holder is LoadingViewHolder) {
            return
        }
        val item = messages!!.items[position]
        // Registered before any view is filled, and overwritten when another holder later binds
        // the same id.
        holders[item.msg.id] = WeakReference(holder)

        val msg = item.msg
        if (msg.type == MsgType.StreamText) {
            val adaptedHolder = holder as StreamingTextViewHolder
            adaptedHolder.bindContent(item)
        }
        // The code treats ackTs / 1,000,000 and jetTs as the same scale; jetTs is used only when
        // ackTs is zero or negative. Example: ackTs 3,000,000,000 becomes 3,000 before formatting.
        val dateTime = TimeFormatter.format(if (msg.ackTs > 0) msg.ackTs / 1000000 else msg.jetTs)
        // Header text of the next row, or this row's own text for the last row.
        val targetTime = if (position < itemCount - 1) {
            val nextMsg = messages!!.items[position + 1].msg
            TimeFormatter.format(if (nextMsg.ackTs > 0) nextMsg.ackTs / 1000000 else nextMsg.jetTs)
        } else {
            dateTime
        }
        val avatarHolder = holder as AvatarViewHolder
        loadMessageBody(avatarHolder, msg.cid, msg.role)
        val textView = avatarHolder.textView
        // The header shows on the last row of each run of equal header texts and always on the
        // final row. Example: rows 3, 4 and 5 format the same and 5 is last, so 3 and 4 hide it
        // and 5 shows it.
        if (position != itemCount - 1 && dateTime == targetTime) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = dateTime
        }
        // contentView is hidden on every bind; nothing in this adapter shows it again.
        avatarHolder.contentView.visibility = View.GONE

        // Own messages take their subtitle time from jetTs, others from ackTs scaled the same way
        // as the header.
        val text = if (msg.cid == selfId) TimeFormatter.formatTime(msg.jetTs) else TimeFormatter.formatTime(msg.ackTs / 1000000)
        if (holder is MessageHeaderHolder) {
            val adaptedHolder = holder
            val recipient = msg.recipient
            val recipientText = "[" + recipient.role.name + "/" + recipient.id + "]"
            // Diagnostic line for nameText: type, id, role, cid, recipient and both timestamps,
            // each timestamp divided by its own factor.
            val content = "Msg " + msg.type.toString() + "/Id[" + msg.id + "]/" + msg.type.name + ", Role:" + msg.role.name + "/Cid[" + msg.cid + "] -> Recipient" + recipientText + ", jet_ts: " + (msg.jetTs / 1000) + ", ack_ts: " + (msg.ackTs / 1000000000)
            // Streaming messages prefix the line with the content type parsed from their blob as a
            // StreamTextMsg.
            val subtitle =
                if (msg.type == MsgType.StreamText) "StreamMsg/" + StreamTextMsg.parseFrom(msg.blob).contentType.name + " " + content else content
            adaptedHolder.nameText.text = subtitle
            adaptedHolder.message = item
            val subTextView = adaptedHolder.subText
            if (msg.type != MsgType.StreamText) {
                msg.blob.toStringUtf8()
                // The blob is read as UTF-8 HTML; the calendar extra below may add to it.
                var blobImport = msg.blob.toStringUtf8()
                // Only the first extra of type EXTRA_CALENDAR counts.
                val extrasMatch =
                    msg.extraContentsList.firstOrNull { p -> p.type == ExtraContentType.EXTRA_CALENDAR }
                // A non-empty calendar extra already holds schedule HTML, which goes in front of
                // the blob unchanged.
                if (extrasMatch != null && extrasMatch.content.size() > 0) {
                    Log.d("MsgAdapter", "onBindVHText: calendarExtra: $extrasMatch")
                    blobImport = extrasMatch.content.toStringUtf8() + blobImport
                } else if (extrasMatch != null) {
                    // An empty calendar extra means no schedule has been rendered for it yet, so
                    // events are taken from calendarEventCache by the extra's date metadata.
                    Log.d("MsgAdapter", "onBindVHText: calendarExtra: $extrasMatch")

                    val events = calendarEventCache[extrasMatch.metadataMap["date"]]
                    val html: String
                    if (events != null && events.isNotEmpty()) {
                        // Heading line of the schedule block; each event then appends one entry.
                        var eventsHtml = "\uD83D\uDCC5【今日重要日程】：<br>"
                        for (event in events) {
                            val startTime = TimeFormatter.formatTime(event.startTime)
                            val endTime = TimeFormatter.formatTime(event.endTime)
                            val descr = event.description ?: ""
                            // trimIndent drops the blank first and last lines and the shared
                            // indent, leaving the time range in italics, the bold title, the
                            // description with a trailing semicolon and a <br> on separate lines.
                            // Html.fromHtml reads those newlines as spaces, so each event renders
                            // as one line ended by its <br>; a null description becomes empty.
                            eventsHtml += ("\n                            [<i>" + startTime + " - " + endTime +
                                    "</i>]\n                            <b>" + event.title +
                                    "</b>\n                            " + descr +
                                    ";\n                            <br>\n                        ").trimIndent()
                        }
                        html = eventsHtml
                        // Store the rendered schedule in the message's calendar extra
                        val extraUpdated =
                            msg.extraContentsList.indexOfFirst { let -> let.type == ExtraContentType.EXTRA_CALENDAR }
                        // The message is copied with mergeFrom, only the calendar extra's content
                        // is replaced with the rendered HTML, and the copy goes to updateMsg with
                        // the old message; a later bind that sees the updated message takes the
                        // non-empty branch above.
                        val msgBuilder = Msg.newBuilder().mergeFrom(msg)
                        if (extraUpdated >= 0) {
                            val calendarExtra2 =
                                msg.extraContentsList[extraUpdated].toBuilder().setContent(
                                    ByteString.copyFromUtf8(
                                        html
                                    )
                                ).build()
                            val extraList = msg.extraContentsList.toMutableList()
                            extraList[extraUpdated] = calendarExtra2
                            msgBuilder.clearExtraContents().addAllExtraContents(
                                extraList
                            )
                        }
                        val updatedMsg = msgBuilder.build()
                        MsgDataManager.getInstance()
                            .updateMsg(updatedMsg, msg)
                    } else {
                        // With no cached events, html is empty, but the placement below still
                        // runs.
                        html = ""
                    }

                    // Insert the schedule after a first line mentioning "日报", otherwise put it in front
                    val brIndex = blobImport.indexOf("<br>")
                    // brIndex + 4 steps past the four characters of "<br>". Example: "日报<br>正文"
                    // becomes "日报<br>" + html + "正文".
                    if (brIndex != -1 && blobImport.substring(0, brIndex).contains("日报")) {
                        blobImport = blobImport.substring(0, brIndex + 4) + html + blobImport.substring(brIndex + 4)
                    } else {
                        val newlineIndex = blobImport.indexOf('\n')
                        // A newline is checked only when no <br> line qualifies; newlineIndex + 1
                        // keeps the newline with the first line.
                        if (newlineIndex != -1 && blobImport.substring(0, newlineIndex).contains("日报")) {
                            blobImport = blobImport.substring(0, newlineIndex + 1) + html + blobImport.substring(newlineIndex + 1)
                        } else {
                            // With no matching first line the block goes in front followed by
                            // <br>, even when html is empty, so the shown text then starts with a
                            // line break.
                            blobImport = html + "<br>" + blobImport
                        }
                    }
                }

                // Rendering runs after any schedule insertion, so links in both parts get
                // UrlClickSpan.
                bindContentHtml(subTextView, blobImport)
            } else {
                // Streaming text comes from batchMsgContentPairs by message id, not from the blob;
                // with no entry, the view keeps what bindContent put in it earlier in this bind.
                val pair = MsgDataManager.getInstance().batchMsgContentPairs[msg.id]
                if (pair != null) {
                    // The pair's first value is cast to String.
                    val content1 = pair.first as String
                    (subTextView as StreamingTextView).content = content1
                }
            }
            // Subtitle time, send state and retry count apply to text and stream rows alike.
            subTextView.setSubText(text)
            subTextView.setState(item.state, item.retries)
            // Received text rows: role, footer, assistant bubble and document extras.
            if (adaptedHolder is CollapsedReasoningViewHolder) {
                adaptedHolder.bindRole(msg.role, msg.cid, false)
                if (msg.role === Role.Assistant) {
                    val lastUpdatedStr = context.getString(R.string.content_ai_generated)
                    subTextView.setSubTextFooter(lastUpdatedStr)
                } else {
                    // The footer is cleared explicitly for other roles so a reused holder does not
                    // keep the AI-generated label.
                    subTextView.setSubTextFooter("")
                }

                adaptedHolder.bindAssistantBubble(msg)
                adaptedHolder.bindAssistantDocument(msg)
            } else if (adaptedHolder is ExpandedReasoningViewHolder) {
                if (msg.role === Role.Assistant) {
                    val lastUpdatedStr = context.getString(R.string.content_ai_generated)
                    subTextView.setSubTextFooter(lastUpdatedStr)
                } else {
                    subTextView.setSubTextFooter("")
                }

                val binding = adaptedHolder.binding
                (binding.arrow as AppCompatImageView).visibility = View.INVISIBLE
                // CallbackTask gets the holder, this adapter and the item, and is posted on the
                // arrow view to run one second after the bind.
                val restoreTextRunnable = CallbackTask(adaptedHolder, this, item, 0)
                val statusIcon: View = binding.arrow as AppCompatImageView
                statusIcon.postDelayed(restoreTextRunnable, 1000L)

                // Error text and arrow are reset to hidden on every bind and shown only for
                // blocked items, with blockReason as the text.
                val errorText = binding.title
                errorText.visibility = View.GONE
                statusIcon.visibility = View.INVISIBLE
                if (item.blocked) {
                    statusIcon.visibility = View.VISIBLE
                    errorText.visibility = View.VISIBLE
                    errorText.text = item.blockReason
                }
                adaptedHolder.bindAssistantBubble(msg)
                adaptedHolder.bindAssistantDocument(msg)

                // To switch the colour according to the role
                val roleSubText = binding.icon as SubTextView
                // Main and sub text colours both follow the role; user rows use one colour for
                // both.
                if (msg.role === Role.Assistant) {
                    roleSubText.setSubTextColor(context.getColor(R.color.bubble_sub_text_assistant))
                    roleSubText.setTextColor(context.getColor(R.color.bubble_text_assistant))
                } else {
                    roleSubText.setTextColor(context.getColor(R.color.bubble_text_user))
                    roleSubText.setSubTextColor(context.getColor(R.color.bubble_text_user))
                }
                // Own text rows pass true as bindRole's last argument; the other holders pass
                // false.
                adaptedHolder.bindRole(msg.role, msg.cid, true)
            } else if (adaptedHolder is StreamingTextViewHolder) {
                // As in the payload path, streaming rows bind with the Assistant role.
                adaptedHolder.bindRole(Role.Assistant, msg.cid, false)
            }
        } else if (holder is CardViewHolder) {
            val adaptedHolder = holder
            adaptedHolder.bindRole(msg.role, msg.cid, false)
            // Protobuf's parseFrom throws on malformed bytes rather than returning null.
            val parsedCard = CardMsg.parseFrom(msg.blob)
            adaptedHolder.cardMsg = parsedCard
            if (parsedCard != null) {
                Log.d(
                    "MsgAdapter",
                    "bindCard: $parsedCard"
                )
                val cardMsg = adaptedHolder.cardMsg!!
                val binding = adaptedHolder.binding
                val titleView = (binding.card as CardBindingOrUploadTransaction).titleOrKey as TextView
                val msgAdapter = adaptedHolder.adapter
                // The title goes through bindContentHtml, so it may carry HTML and links; the
                // description is set as plain text.
                msgAdapter.bindContentHtml(
                    titleView,
                    cardMsg.title
                )
                val view = binding.card as CardBindingOrUploadTransaction
                val descView = view.descriptionOrRegionRequest as TextView
                descView.text = cardMsg.desc
                val requestManager = Glide.with(adaptedHolder.itemView.context)
                val image = cardMsg.image
                // An empty image string is passed to Glide as null.
                val requestBuilder = requestManager.load(if (image.length <= 0) null else image)
                val imageView = view.icon as ShapeableImageView
                requestBuilder.into(imageView)
                // Only auxiliary cards of type ClassJoinApply get buttons and state handling;
                // other auxiliary types are logged and keep the generic card binding.
                if (adaptedHolder.cardMsg!!.type == CardType.CardAuxiliary) {
                    val auxMsg = adaptedHolder.cardMsg!!.auxMsg
                    if (auxMsg.type == Auxiliary.AuxiliaryType.ClassJoinApply) {
                        val glide = Glide.with(adaptedHolder.itemView.context)
                        // The fixed class-apply drawable replaces the image loaded above into the
                        // same view.
                        glide.load(R.drawable.class_apply_card_image)
                            .into(imageView)
                        val applyInfo = auxMsg.classJoinApply
                        Log.d("MsgAdapter", "bindAuxiliaryCard: $applyInfo")
                        val confirmButton: View = view.secondButtonOrOptions as AppCompatButton
                        // Listeners are set on every bind, so each button acts on this bind's
                        // applyInfo and msg and replaces the listener left from the message the
                        // holder showed before.
                        confirmButton.setOnClickListener(
                            ClickTask(
                                msgAdapter,
                                adaptedHolder,
                                applyInfo,
                                msg,
                                0
                            )
                        )
                        // Built with the holder first and without the trailing 0, unlike the
                        // listener above.
                        val cancelListener = ClickTask(
                            adaptedHolder,
                            msgAdapter,
                            applyInfo,
                            msg
                        )
                        val cancelButton: View = view.firstButtonOrToken as AppCompatButton
                        cancelButton.setOnClickListener(cancelListener)
                        val currentCard = adaptedHolder.cardMsg
                        if (currentCard != null) {
                            // Pending shows both action buttons, hides the third, swaps in the
                            // apply description and pending icon, and starts StudentStatusDispatch
                            // on the adapter scope. Approved and Rejected hand the view state to
                            // showApprovalState, and any other state changes nothing here.
                            when (currentCard.state) {
                                CardState.Pending -> {
                                    // Overrides the desc text set from the card above.
                                    descView.text = msgAdapter.context.getString(R.string.card_class_apply_desc)
                                    val imageDrawable = msgAdapter.context.getDrawable(R.drawable.card_state_pending)
                                    (view.imageOrRequestRecord as AppCompatImageView).setImageDrawable(
                                        imageDrawable
                                    )
                                    cancelButton.visibility = View.VISIBLE
                                    confirmButton.visibility = View.VISIBLE
                                    (view.thirdButtonOrUserAgent as AppCompatButton).visibility = View.INVISIBLE
                                    val launchStudentStatusCallback =
                                        StudentStatusDispatch(msg, msgAdapter, null)
                                    msgAdapter.scope.launch(block = launchStudentStatusCallback)
                                }

                                CardState.Approved -> adaptedHolder.showApprovalState(true)
                                CardState.Rejected -> adaptedHolder.showApprovalState(false)
                                else -> {}
                            }
                        }
                    } else {
                        Log.w(
                            "MsgAdapter",
                            "Unsupported auxiliary message type: " + auxMsg.type
                        )
                    }
                }
            }
        }
    }

    /**
     * Parses HTML into spans, replaces each link span with a UrlClickSpan on the same range and
     * colours it, then makes the TextView forward taps. Example: <a href="x">docs</a> becomes
     * "docs" carrying UrlClickSpan(this, "x") and colour #1677ff, unless the HTML gave a colour
     * over exactly that range.
     */
    fun bindContentHtml(textView: TextView, htlm: String) {
        Log.d("MsgAdapter", "bindContentHtml: $htlm")
        // FROM_HTML_MODE_LEGACY is used on API 24 and up; older versions use the one-argument
        // form, which that mode matches.
        val text: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htlm, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htlm)
        }

        // The Spanned from fromHtml is copied into a SpannableString so spans can be removed and
        // added.
        val spannableString = SpannableString(text)
        val urlSpans =
            spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

        // The link spans were collected before the loop, so spans added inside it are not
        // revisited.
        for (span in urlSpans) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            val flags = spannableString.getSpanFlags(span)

            // Retrieve existing ForegroundColorSpan if any
            val existingSpans = spannableString.getSpans(
                start,
                end,
                ForegroundColorSpan::class.java
            )

            var existingColorSpan: ForegroundColorSpan? = null
            for (s in existingSpans) {
                // Only a colour span covering exactly the link's range is reused; partial overlaps
                // are ignored.
                if (spannableString.getSpanStart(s) == start && spannableString.getSpanEnd(s) == end) {
                    existingColorSpan = s
                    break
                }
            }

            // Remove the default URLSpan
            spannableString.removeSpan(span)

            // Add custom UrlClickSpan with URL parameter from original span
            val url = span.url
            // The original flags are reused, so the new span behaves at its edges as the URLSpan
            // did.
            spannableString.setSpan(UrlClickSpan(this, url), start, end, flags)

            // Restore or apply ForegroundColorSpan
            if (existingColorSpan != null) {
                spannableString.setSpan(
                    ForegroundColorSpan(existingColorSpan.foregroundColor), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // Links without their own colour get the fixed colour #1677ff.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1677ff")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        textView.text = (spannableString)
        // LinkMovementMethod is what routes taps in a TextView to clickable spans.
        textView.movementMethod = (LinkMovementMethod.getInstance())
    }
}
