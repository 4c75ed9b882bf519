/*
 * Shows one IM conversation as a message list with an input field, and keeps the list, the unsent
 * draft and the IM connection in step with the screen's lifecycle. onCreate inflates the layout,
 * throws early if any required view is absent, builds the binding, wires listeners and observes
 * the view model's LiveData, and reads the conversation from the "CONVERSATION_PARCELABLE" extra.
 * onResume registers the event handler, connects the IM client, and on the first resume builds the
 * ConversationWrapper, binds the shared conversation state to the adapter and starts profile and
 * agent loads, then restores any draft. onPause and onStop flush dirty message state to
 * MsgDataManager, and onPause writes the draft. The MsgDataManager singleton is the state shared
 * across these steps, and uiJob is the parent of the screen's coroutines until onDestroy.
 */
package com.ixtalio.qzhuli.ui.activity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult

import activitybar.ActivityStatusBar
import adapter.ChatAdapter
import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bar.BarConfig as StatusBarOptions
import app.base.BaseActivity
import callback.ClassFetchCallback
import app.action.AssistantActivationLogger
import app.action.ConversationClickListener
import app.action.ConversationEventHandler
import app.action.ConversationInitializer
import app.action.ConversationInputWatcher
import app.action.ConversationLongClickListener
import app.action.ConversationObserver
import chat.ObserverAdapter
import chat.SysConversationTask
import app.action.UserProfileLoader
import app.action.calendarEventsLoader
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.bean.ClientProfile
import com.ixtalio.qzhuli.bean.ConversationParcelable
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.imageview.ShapeableImageView
import com.zenranor.im.core.ConversationOuterClass
import common.ClickListenerWrapper
import app.conversation.ProfileNameFormatter
import app.databinding.ToolbarHolder
import app.databinding.ViewHolderBinding
import app.dialog3.LoadingDialog
import app.core2.AppUtils
import app.im.ConversationWrapper
import app.im.IMClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher as AvatarLauncher
import app.message.MessageList2
import app.message.MsgDataManager
import app.message.ServerClock
import app.ui.listener.DispatchListener as ActivityResultHandler
import app.teen.Stores
import systembar.StatusBar
import app.util.ViewFinder
import app.chat.AgentStatusLoader
import app.chat.ConversationViewModel2

/**
 * ARouter resolves the path "/main/conversation" to this activity; the activity also hands itself
 * to ChatAdapter as its ClassFetchCallback.
 */
@Route(path = "/main/conversation")
class ConversationActivity : BaseActivity() , ClassFetchCallback {
    /**
     * Assigned in onCreate just before setContentView; every view access goes through it, so
     * nothing may read it earlier.
     */
    lateinit var binding: ViewHolderBinding

    /**
     * Set to the toolbar's toolbar_title view; distinct from binding.titleText, which becomes
     * mName.
     */
    private var titleText : TextView? = null
    /**
     * Shows "conversationId/ownCid" once the first resume sets it; for conversation "42" and own
     * cid "7" it reads "42/7".
     */
    private lateinit var mName: TextView
    /**
     * Created in onCreate, but it gets its conversationState and conversationType only on the
     * first onResume.
     */
    lateinit var mAdapter: ChatAdapter
    lateinit var mEditTextConv: EditText
    private lateinit var mRecyclerView: RecyclerView
    /**
     * JvmField exposes these as plain public fields with no getters or setters.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Stays null until the first onResume; that null is the flag for one-time setup, and onPause
     * skips its flush while it is null.
     */
    @JvmField
    var conversationWrapper: ConversationWrapper? = null
    /** The toolbar's count of unread messages in the other conversations. */
    val mUnreadOther: TextView get() = binding.toolbarHolder.toolbar.findViewById(R.id.unread_other)
    /**
     * Chosen by pickPeerCid on the first resume; when it is null, the peer profile load is not
     * started.
     */
    @JvmField
    var peerCid: String? = null
    /**
     * Registered in onCreate, because activity result launchers must be registered before the
     * activity reaches STARTED.
     */
    @JvmField
    var avatarLauncher: AvatarLauncher<*>? = null
    @JvmField
    var clientProfile: ClientProfile? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Parent of every coroutine launched on Dispatchers.Main here, so cancelling it in onDestroy
     * stops the calendar loader, the profile loader and sysTask together.
     */
    private val uiJob = Job()
    /**
     * Holds the running system-conversation task, so each resume can cancel it before launching a
     * new one and no more than one runs.
     */
    private var sysTask: Job? = null
    /**
     * The view model is built on first access by the ConversationInitializer; the getter casts the
     * result. The first access is the statusData observe in onCreate.
     */
    private val viewModelLazy = lazy(ConversationInitializer(this, 0))
    val viewModel: ConversationViewModel2
        get() = viewModelLazy.value as ConversationViewModel2

    /** 消息数据管理器 */
    private val msgManager: MsgDataManager = MsgDataManager.getInstance()
    /**
     * One instance for the activity's lifetime, so addIfAbsent in onResume and remove in onDestroy
     * refer to the same object.
     */
    private val eventHandler = ConversationEventHandler(this)

    /**
     * Set in onCreate from the intent extra; every later lifecycle method reads its id.
     */
    lateinit var conversation: ConversationOuterClass.Conversation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate the conversation layout and bind its views
        val view = layoutInflater.inflate(R.layout.activity_conversation, null, false)
        // Each lookup throws a NullPointerException naming the resource when the id is missing, so
        // a mismatched layout fails here rather than at first use.
        val svMessages = ViewFinder.find(R.id.sv_messages, view) as FrameLayout?
            ?: throw missingView(view, R.id.sv_messages)
        val avatarImage = ViewFinder.find(R.id.avatar_image, view) as ShapeableImageView?
            ?: throw missingView(view, R.id.avatar_image)
        // close_image and security_img only have to exist; neither is kept in the binding.
        if (ViewFinder.find(R.id.close_image, view) as AppCompatImageView? == null) {
            throw missingView(view, R.id.close_image)
        }
        if (ViewFinder.find(R.id.security_img, view) as ShapeableImageView? == null) {
            throw missingView(view, R.id.security_img)
        }
        val etSendInput = ViewFinder.find(R.id.et_send_input, view) as EditText?
            ?: throw missingView(view, R.id.et_send_input)
        val ivSend = ViewFinder.find(R.id.iv_send, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.iv_send)
        val titleText = ViewFinder.find(R.id.title_text, view) as TextView?
            ?: throw missingView(view, R.id.title_text)
        val recyclerList = ViewFinder.find(R.id.recycler_list, view) as RecyclerView?
            ?: throw missingView(view, R.id.recycler_list)
        val subtitleText = ViewFinder.find(R.id.subtitle_text, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.subtitle_text)
        val includeToolbar = ViewFinder.find(R.id.include_toolbar, view) as View?
            ?: throw missingView(view, R.id.include_toolbar)
        // The toolbar's children are looked up inside the included view, not the whole layout.
        if (ViewFinder.find(R.id.back_button, includeToolbar) as ImageView? == null) {
            throw missingView(includeToolbar, R.id.back_button)
        }
        if (ViewFinder.find(R.id.toolbar_subtitle, includeToolbar) as TextView? == null) {
            throw missingView(includeToolbar, R.id.toolbar_subtitle)
        }
        // The included view itself is cast, so the root of the included toolbar layout has to be a
        // Toolbar or this throws ClassCastException.
        val toolbar = includeToolbar as Toolbar
        if (ViewFinder.find(R.id.toolbar_title, includeToolbar) as TextView? == null) {
            throw missingView(includeToolbar, R.id.toolbar_title)
        }
        val toolbarHolder = ToolbarHolder(toolbar)
        val menuButton = ViewFinder.find(R.id.menu_button, view) as TextView?
            ?: throw missingView(view, R.id.menu_button)
        // The inflated root has to be a LinearLayout for this cast to succeed.
        val root = view as LinearLayout
        this.binding = ViewHolderBinding(root, svMessages, avatarImage, etSendInput, ivSend, titleText, recyclerList, subtitleText, toolbarHolder, menuButton)
        setContentView(root)

        val holder = this.binding.toolbarHolder.toolbar
        setSupportActionBar(holder)

        // The toolbar's navigation icon and its own back_button view get separate listeners.
        holder.setNavigationOnClickListener(ConversationClickListener(this, 3))
        this.titleText = holder.findViewById<TextView>(R.id.toolbar_title)
        val backButtonView = holder.findViewById<ImageView>(R.id.back_button)
        backButtonView.setOnClickListener(ConversationClickListener(this, 4))

        // Configure the system bars
        val lifecycleBar: StatusBar = ActivityStatusBar(this as LifecycleOwner)
        (lifecycleBar.options as StatusBarOptions).fitWindow = true
        lifecycleBar.setColor(R.color.status_bar)
        (lifecycleBar.options as StatusBarOptions).light = true
        lifecycleBar.commit()
        val activityBar: StatusBar = ActivityStatusBar(this)
        (activityBar.options as StatusBarOptions).fitWindow = true
        activityBar.setColor(R.color.status_bar)
        (activityBar.options as StatusBarOptions).light = true
        activityBar.commit()

        // ActivityResultHandler is cast to the callback type that registerForActivityResult
        // expects for StartActivityForResult.
        avatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(5, this) as ActivityResultCallback<ActivityResult>) as AvatarLauncher<*>

        // Initialize message input
        mEditTextConv = this.binding.etSendInput
        mEditTextConv.setOnLongClickListener(ConversationLongClickListener(this))

        // The conversation id line is only shown in dev environments or with IM debugging enabled
        mName = this.binding.titleText as TextView
        // In a non-dev build with IM debugging off, the view is GONE and gets no click listener
        // from the next block.
        mName.visibility = if (!Stores.DEFAULT.isDevEnv() && !AppUtils.isImDebugEnabled()) View.GONE else View.VISIBLE

        if (Stores.DEFAULT.isDevEnv() || AppUtils.isImDebugEnabled()) {
            (this.binding.titleText as TextView).setOnClickListener(ClickListenerWrapper(ConversationInitializer(this, 1)))
        }

        // Initialize RecyclerView
        mRecyclerView = this.binding.recyclerList as RecyclerView
        // reverseLayout is true, so adapter position 0 is drawn at the bottom; onPause likewise
        // treats messages[0] as the conversation's last message.
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        mAdapter = ChatAdapter(this, layoutManager, this)
        mRecyclerView.adapter = mAdapter
        // view type 26 is never kept for recycling
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(26, 0)
        mRecyclerView.setRecycledViewPool(recycledViewPool)

        // Add text change listener for message input
        mEditTextConv.addTextChangedListener(ConversationInputWatcher(this))

        (this.binding.subtitleText as TextView).isEnabled = false;

        (this.binding.subtitleText as TextView).setOnClickListener(ConversationClickListener(this, 0))

        // The send button's click is handled by ConversationClickListener.
        this.binding.ivSend.setOnClickListener(ConversationClickListener(this, 1))

        val convPar = intent.getParcelableExtra<ConversationParcelable>("CONVERSATION_PARCELABLE")

        // The !! throws if the activity is started without a ConversationParcelable under that
        // key, so every caller must supply it.
        conversation = convPar!!.toConversation()

        // Observed with the activity as owner, so updates arrive only while it is started and stop
        // at destroy.
        viewModel.statusData.observe(this, ObserverAdapter(ConversationObserver(this, 0), 2))

        viewModel.assistantData.observe(this, ObserverAdapter(ConversationObserver(this, 1), 2))

        viewModel.activatedData.observe(this, ObserverAdapter(ConversationObserver(this, 2), 2))

        // Results go to the shared AssistantActivationLogger instance rather than to this
        // activity.
        viewModel.resultData.observe(this, ObserverAdapter(AssistantActivationLogger.INSTANCE, 2))

        this.binding.svMessages.setOnClickListener(ConversationClickListener(this, 2))
    }

    /**
     * getResourceName gives the full "package:type/entry" name, e.g. ending in "id/sv_messages",
     * which makes the crash message point at the exact view.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Does nothing with message state until the first resume has created conversationWrapper.
     */
    override fun onPause() {
        super.onPause()
        val conWrapper = conversationWrapper
        if (conWrapper != null) {
            val convId = conWrapper.conversationWrapper.getId()
            val msgData = msgManager
            msgData.deleteConversationMsgs(convId)

            val state = msgData.conversationStates.get(convId)
            // A missing state or a clean one is left as is; only a dirty one is written out.
            if (state != null && state.isDirty) {
                state.flush()
            }

            val wrapper = msgData.getConversationState(convId).messages;
            // With an empty message list the conversation's last message is not updated; otherwise
            // messages[0] and its cid are passed.
            if (wrapper.size > 0) {
                msgData.updateConversationLast(convId, wrapper[0].msg.getCid(), msgData.getConversationState(convId).messages[0].msg)
            }
        }
        val mEditText = mEditTextConv
        // Keep the unsent text as a draft of this conversation
        if (mEditText.text.isNotEmpty()) {
            val msgDataManager = MsgDataManager.getInstance()
            val convId = conversation.getId()
            val editable = mEditTextConv.text
            val cacheDb = msgDataManager.cacheDb
            // Without a cache database the draft is not saved.
            if (cacheDb != null) {
                val draft = editable.toString()
                // The timestamp comes from ServerClock rather than the device clock.
                val timestamp = ServerClock.instance.getServerTime()
                val writableDatabase = cacheDb.writableDatabase
                val values = ContentValues()
                values.put("conv_id", convId)
                values.put("draft", draft)
                values.put("timestamp", timestamp)
                // CONFLICT_REPLACE replaces any row that clashes on a unique constraint, so when
                // conv_id is the key a later pause overwrites the earlier draft.
                writableDatabase.insertWithOnConflict(cacheDb.tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Runs on every return to the screen: listener registration, connect, pending-message cleanup,
     * the system task and draft restore repeat each time.
     */
    override fun onResume() {
        super.onResume()

        // Get an instance of the IM client
        val mInst = IMClient.getInstance()

        // Add the event handler to the list of event listeners, once; it is removed at destroy
        mInst.listeners.addIfAbsent(eventHandler)

        // Connect to the chat server
        mInst.connect()

        // wrapper is set only here, so this setup runs once per activity instance, on the first
        // resume. The listener check and connect above run on every resume.
        if (conversationWrapper == null) {
            conversation.getId()
            val msgDataManager = MsgDataManager.getInstance()
            peerCid = msgDataManager.pickPeerCid(conversation)
            val current = conversation
            conversationWrapper = ConversationWrapper(current, this)

            // Written only on the first resume, since it depends on the wrapper check above.
            mName.text = "${current.getId()}/${MsgDataManager.getInstance().cid}"

            val conversationState = MsgDataManager.getInstance().getConversationState(current.getId())

            // Bind the conversation state to the adapter
            val adapter = mAdapter
            // The adapter reads the same state object MsgDataManager holds, and
            // notifyDataSetChanged redraws every row because the whole data source changed.
            adapter.conversationState = conversationState
            adapter.conversationType = current.getType()
            mAdapter.notifyDataSetChanged()
            // With calendar access, the day's events fill the messages' calendar extras.
            if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                CoroutineScope(Dispatchers.Main + uiJob).launch { calendarEventsLoader(this@ConversationActivity) }
            }

            val model = viewModel
            val convId = current.getId()
            val assistantData = model.assistantData
            val currentData = assistantData.value
            val currentAssistant = assistantData.value
            if (currentAssistant != null) {
                val activated = model.activatedData.value
                // Launched in viewModelScope, so it is tied to the view model's lifetime and is
                // not cancelled by uiJob in onDestroy.
                model.viewModelScope.launch(block = AgentStatusLoader(model, null, currentAssistant, convId))
            }

            // A cached profile fills the subtitle right away; a formatted name "X" and nick "y"
            // show as "X(y)".
            val profile = MsgDataManager.getInstance().getUserProfile(peerCid)
            if (profile != null) {
                val name = ProfileNameFormatter.format(profile)
                this.binding.toolbarHolder.toolbar.findViewById<TextView>(R.id.toolbar_subtitle).text =
                    "$name(${profile.nick})"
            }

            val cid = peerCid
            if (cid != null) {
                // The peer's profile is loaded under uiJob, so destroying the activity cancels it.
                CoroutineScope(Dispatchers.Main + uiJob).launch(block = UserProfileLoader(cid, this, null))
            }
        }

        // Runs on every resume, not just the first.
        MsgDataManager.getInstance().deletePendingMsg(conversation.getId())

        val conWrapper = conversationWrapper
        // Only Sys conversations start the task; the previous one is cancelled first so repeated
        // resumes never stack tasks.
        if (conWrapper != null && conWrapper.conversationWrapper.getType() == ConversationOuterClass.ConversationType.Sys) {
            sysTask?.cancel()
            sysTask = CoroutineScope(Dispatchers.Main + uiJob).launch(block = SysConversationTask(this, null) as suspend CoroutineScope.() -> Unit)
        }

        // Restore draft if exists
        val mDbCon = MsgDataManager.getInstance()
        val convId = conversation.getId()
        val cacheDb = mDbCon.cacheDb
        val draftText: String?
        if (cacheDb == null) {
            // With no cache database the input is cleared to an empty string.
            draftText = ""
        } else {
            draftText = cacheDb.loadDraft(convId).draft as String?
            if (!TextUtils.isEmpty(draftText)) {
                val helper = mDbCon.cacheDb!!
                val writableDatabase = helper.writableDatabase
                val args = arrayOf(convId)
                writableDatabase?.delete(helper.tableName, "conv_id = ?", args)
            }
        }

        // Set restored draft text
        val editText = mEditTextConv
        // Replaces whatever the field held; a null draft shows as empty text, since TextView
        // treats null as "".
        editText.setText(draftText)
    }

    /**
     * Flushes every dirty conversation state held by the manager, not only this conversation's.
     */
    override fun onStop() {
        super.onStop()

        val msgDataManager = MsgDataManager.getInstance();

        val conversationStates = msgDataManager.conversationStates

        for (state in conversationStates.values) {
            if (state.isDirty) {
                state.flush()
            }
        }
    }

    override fun onDestroy() {
        // Once cancelled, uiJob cannot parent new work; any coroutine launched with it afterwards
        // is cancelled immediately.
        uiJob.cancel()
        IMClient.getInstance().listeners.remove(eventHandler)
        super.onDestroy()
    }

    companion object {
        /** The values the listeners read when they touch this screen's class (statics the class held). */
        const val MARKER = 0
        const val REQUEST_CODE = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }
}
