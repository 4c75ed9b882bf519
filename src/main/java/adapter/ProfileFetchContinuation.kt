/*
 * Fetches a user profile by cid, caches it through MessagePreview, then updates the holder's
 * avatar. A null response ends the call without touching the holder or the cache.
 */
package adapter

import app.message.MessagePreview
import app.message.MsgDataManager
import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.toUserProfile

internal suspend fun profileFetchContinuation(
    remoteCid: String?,
    holder: UserProfileHolder
) {
    val clientUserProfile = ClientProfileApi.getUserProfileByCid(remoteCid) ?: return

    val userProfile = clientUserProfile.toUserProfile()
    MsgDataManager.getInstance()
    MessagePreview.getInstance().saveUserProfile(userProfile)
    // Make sure the holder is still attached
    if (holder.itemView.isAttachedToWindow &&
        holder.displayText == remoteCid
    ) {
        // displayText must still equal remoteCid, so a holder rebound to another user during the
        // fetch keeps its current avatar.
        holder.bindAvatar(userProfile)
    }
}
