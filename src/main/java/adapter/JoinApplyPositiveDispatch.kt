/*
 * Runs the positive join-apply handling on Dispatchers.IO and suspends the caller until the status
 * submission returns.
 */
package adapter

import com.zenranor.im.core.Auxiliary.ClassJoinApplyMsg
import com.zenranor.im.core.MsgOuterClass.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun joinApplyPositiveDispatch(
    viewHolder: CardViewHolder,
    joinApplyMsg: ClassJoinApplyMsg,
    msg: Msg
) {
    withContext(Dispatchers.IO) {
        joinApplyPositiveWork(viewHolder, joinApplyMsg, msg)
    }
}
