package adapter
import kotlinx.coroutines.CoroutineScope

import app.message.MessagePreview
import app.message.MsgDataManager
import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.toUserProfile
import com.zenranor.im.core.MsgOuterClass.Role

internal suspend fun userProfileBindContinuation(
    remoteCid: String?,
    holder: AvatarViewHolder,
    msgRole: Role?
) {
    val clientUserProfile = ClientProfileApi.getUserProfileByCid(remoteCid) ?: return

    val userProfile = clientUserProfile.toUserProfile()
    MsgDataManager.getInstance()
    MessagePreview.getInstance().saveUserProfile(userProfile)
    // Binds only while the holder still shows remoteCid, since it may have been rebound during the
    // fetch.
    if (holder.itemView.isAttachedToWindow &&
        holder.boundCid == remoteCid
    ) {
        holder.bindAvatar(userProfile, msgRole)
    }
}

/** userProfileBindContinuation as the block MsgAdapter launches; the last argument stands for the continuation, passed as null. */
internal class UserProfileBindContinuation(
    private val remoteCid: String?,
    private val holder: AvatarViewHolder,
    private val msgRole: Role?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userProfileBindContinuation(remoteCid, holder, msgRole)
}
