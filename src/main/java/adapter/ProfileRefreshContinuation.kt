/*
 * Follows the same fetch-and-cache flow as the avatar-only variant but refreshes both the display
 * name and the avatar. The class wraps it as a suspend function of CoroutineScope so it can be
 * handed to launch directly.
 */
package adapter

import app.message.MessagePreview
import app.message.MsgDataManager
import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.toUserProfile
import kotlinx.coroutines.CoroutineScope

internal suspend fun profileRefreshContinuation(
    finalCid: String?,
    holder: UserProfileHolder
) {
    val clientUserProfile = ClientProfileApi.getUserProfileByCid(finalCid) ?: return
    val userProfile = clientUserProfile.toUserProfile()
    MsgDataManager.getInstance()
    MessagePreview.getInstance().saveUserProfile(userProfile)
    // Binding is skipped when the holder is detached or now shows a cid other than finalCid.
    if (holder.itemView.isAttachedToWindow &&
        holder.displayText == finalCid
    ) {
        holder.bindDisplayName(userProfile)
        holder.bindAvatar(userProfile)
    }
}

/** profileRefreshContinuation as the block ConversationAdapter launches. */
internal class ProfileRefreshContinuation(
    private val finalCid: String?,
    private val holder: UserProfileHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs in the context of the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = profileRefreshContinuation(finalCid, holder)
}
