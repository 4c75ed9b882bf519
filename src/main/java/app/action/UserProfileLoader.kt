/*
 * Fetches a client profile by cid, stores it on the conversation activity and in MessagePreview,
 * and sets the toolbar title from it. UserProfileLoader wraps the function so ConversationActivity
 * can launch it as a block.
 */
package app.action
import kotlinx.coroutines.CoroutineScope

import android.widget.TextView
import app.conversation.ProfileNameFormatter
import app.message.MessagePreview
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.toUserProfile
import com.ixtalio.qzhuli.ui.activity.ConversationActivity

suspend fun userProfileLoader(cid: String, activity: ConversationActivity) {
    // A null profile returns at once, leaving the activity, MessagePreview and the title
    // unchanged.
    val clientProfile = ClientProfileApi.getUserProfileByCid(cid)?:return
    activity.clientProfile = clientProfile
    val profile = clientProfile.toUserProfile()
    val preview = MessagePreview.getInstance()
    preview.saveUserProfile(profile)
    val titleView = activity.binding.toolbarHolder
        .toolbar
        .findViewById<TextView>(R.id.animatedChoiceView)
    // If the formatter returns A and nick is B, the title becomes A(B). A null nick appears as the
    // text null inside the parentheses.
    val title = ProfileNameFormatter.format(profile) + "(" + profile.nick + ")"
    // The double-bang throws if the toolbar has no view with id animatedChoiceView.
    titleView!!.setText(title)
}

/** userProfileLoader as the block ConversationActivity launches; the last argument stands for the continuation, passed as null. */
class UserProfileLoader(private val cid: String, private val activity: ConversationActivity, @Suppress("UNUSED_PARAMETER") completion: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userProfileLoader(cid, activity)
}
