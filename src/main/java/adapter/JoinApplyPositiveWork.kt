/*
 * Approves a class join application by submitting status 1; the negative path submits -1.
 */
package adapter

import com.zenranor.im.core.Auxiliary.ClassJoinApplyMsg
import com.zenranor.im.core.MsgOuterClass.Msg

internal suspend fun joinApplyPositiveWork(
    viewHolder: CardViewHolder,
    joinApplyMsg: ClassJoinApplyMsg,
    msg: Msg
) {
    viewHolder.submitStudentStatus(joinApplyMsg, msg, 1)
}
