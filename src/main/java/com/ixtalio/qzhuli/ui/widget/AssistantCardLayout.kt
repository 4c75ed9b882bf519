/*
 * Shows a card for a group assistant: given an entity, it reveals the header and menu with the
 * name, the trained word count and the avatar; given null, it shows only the placeholder for an
 * assistant not yet created. Views are inflated and click handlers wired in init, which the
 * attribute constructors call, and setAssistantData then fills the views found there. Every click
 * goes to onClick, which reads the listener from setOnCardClickListener as a MultiRoleHolder and
 * either opens training, invites contacts, or copies an invite text to the clipboard and launches
 * another app's launcher activity.
 */
package com.ixtalio.qzhuli.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.context.ContextHolder
import listener.CardClickListener
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity
import app.activity.ActivityStack
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import app.teen.Accounts
import app.teen.Stores
import threads.MainThread
import app.core4.MultiRoleHolder
import app.toast.ToastUtil
import app.core2.AppUtils
import java.text.NumberFormat

/**
 * 数字员工名片
 */
class AssistantCardLayout : LinearLayout, View.OnClickListener {
    var mContext: Context
    private var mCardClickListener: CardClickListener? = null
    /**
     * These lateinit views are assigned only in init; touching one before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mName: TextView
    private lateinit var mAvatar: ImageView
    private lateinit var mHead: RelativeLayout
    private lateinit var mMenu: LinearLayout
    private lateinit var mUnCreatedItem: LinearLayout
    private lateinit var mTrainDigitalBrain: RelativeLayout
    private lateinit var mInviteContacts: RelativeLayout
    private lateinit var mInviteWeChatFriends: RelativeLayout

    /**
     * This constructor does not call init, so the layout is not inflated and init must be called
     * before setAssistantData or any click.
     */
    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        init(attrs)
    }


    /**
     * Inflating with attachToRoot true makes the returned root this layout itself, so the ids are
     * found among its new children; returning this allows chaining after construction.
     */
    fun init(attrs: AttributeSet?): AssistantCardLayout {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_group_assistant_card, this, true)
        mName = rootView.findViewById(R.id.group_assistant_name)
        mAvatar = rootView.findViewById(R.id.group_assistant_header)
        mHead = rootView.findViewById(R.id.assistant_head)
        mMenu = rootView.findViewById(R.id.assistant_menu)
        mUnCreatedItem = rootView.findViewById(R.id.assistant_uncreated_item)
        mTrainDigitalBrain = rootView.findViewById(R.id.train_digital_brain)
        mInviteContacts = rootView.findViewById(R.id.invite_contacts)
        mInviteWeChatFriends = rootView.findViewById(R.id.invite_wechat_friends)
        mTrainDigitalBrain.setOnClickListener(this)
        mInviteContacts.setOnClickListener(this)
        mInviteWeChatFriends.setOnClickListener(this)
        mHead.setOnClickListener(this)
        return this
    }

    /**
     * Header and menu always share one visibility, while the uncreated placeholder is toggled
     * separately by setAssistantData to the opposite state.
     */
    private fun setAssistantItemVisibility(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        mMenu.visibility = visibility
        mHead.visibility = visibility
    }

    /**
     * The name view is looked up again inside the header; a null item leaves both texts as they
     * were.
     */
    private fun setAssistantName(item: AssistantBaseDataEntity?) {
        val hProcess = mHead.findViewById<TextView>(R.id.group_assistant_name)
        val hChatRounds = mHead.findViewById<TextView>(R.id.group_assistant_word_num)
        if (item != null) {
            hProcess.text = item.name
            hChatRounds.text = "训练总字数: ${formatNumberWithCommas(item.wordNum)}字"
        }
    }

    /**
     * Grouping follows the default locale, so 12345 becomes "12,345" where commas group digits;
     * zero and negative counts both give "0".
     */
    fun formatNumberWithCommas(number: Int): String {
        if (number > 0) {
            val numberFormat = NumberFormat.getInstance()
            return numberFormat.format(number)
        } else {
            return "0"
        }
    }

    /**
     * The name is set first and does nothing on null; the visibility switch then shows either the
     * placeholder or the header and menu.
     */
    fun setAssistantData(item: AssistantBaseDataEntity?) {
        setAssistantName(item)
        if (item == null) {
            mUnCreatedItem.visibility = VISIBLE
            setAssistantItemVisibility(false)
        } else {
            mUnCreatedItem.visibility = GONE
            setAssistantItemVisibility(true)
            if (!TextUtils.isEmpty(item.avatar)) {
                // Glide shows the default image while loading and on failure; an empty or null
                // avatar sets it directly, so no earlier image stays on the card.
                Glide.with(mAvatar.context).load(item.avatar).placeholder(R.mipmap.uikit_default_img)
                    .error(R.mipmap.uikit_default_img)
                    .into(mAvatar)
            } else {
                mAvatar.setImageResource(R.mipmap.uikit_default_img)
            }
        }
    }

    fun setOnCardClickListener(listener: CardClickListener?) {
        mCardClickListener = listener
    }

    /**
     * Each branch casts the listener to MultiRoleHolder, so a listener of another type, or a null
     * one, throws ClassCastException; the two training routes also need a non-null agentId.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.assistant_head) {
            val roleHolder = mCardClickListener as MultiRoleHolder
            val postcard: Postcard = ARouter.getInstance().build("/main/train_digital_brain")
            postcard.withInt("agent_id", roleHolder.agentId!!).navigation()
        }
        // The header click above and this button open the same route with the same agent_id extra.
        if (v?.id == R.id.train_digital_brain) {
            val roleHolder = mCardClickListener as MultiRoleHolder
            val postcard: Postcard = ARouter.getInstance().build("/main/train_digital_brain")
            postcard.withInt("agent_id", roleHolder.agentId!!).navigation()
        } else if (v?.id == R.id.invite_contacts) {
            (mCardClickListener as MultiRoleHolder).go2InviteContact()
        } else if (v?.id == R.id.invite_wechat_friends) {
            val mMrh = mCardClickListener as MultiRoleHolder
            val store = Stores.DEFAULT
            // Stored invite text in the default MMKV store wins; when it is missing or empty, a
            // default text ending in the account uid is built instead.
            val text = store.mmkv.decodeString("20_invite_content", "")

            val content: String = if (TextUtils.isEmpty(text)) {
                val inviteCode: String = Accounts.account.uid
                "快来我的助理聊天吧\r\nassistant.example/$inviteCode"
            } else {
                store.mmkv.decodeString("20_invite_content", "")!!
            }

            val clipboard = ContextHolder.getApp().baseContext.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // The text is copied before the launch, so it stays on the clipboard even when the
            // launch fails.
            val clip = ClipData.newPlainText("Q_assistant", content)
            clipboard.setPrimaryClip(clip)

            val intent = Intent()
            // An explicit component targets one launcher activity; FLAG_ACTIVITY_NEW_TASK lets it
            // start in its own task.
            val coms = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.component = coms
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A null top activity or a missing target app both throw here, and the catch turns
                // either into the not-installed toast.
                ActivityStack.getInstance().findTopActivity()!!.startActivity(intent)
                // Half a second after the launch, the back stack is trimmed on the main thread via
                // clear2CurrentPage.
                MainThread.postDelayed({
                    ActivityStack.getInstance().clear2CurrentPage()
                }, 500)
            } catch (e: java.lang.Exception) {
                ToastUtil.showToast(
                    ContextHolder.getApp().baseContext,
                    "微信未安装，请先安装微信"
                )
            }
        }
    }

}
