/*
 * Rejects a class join application by submitting status -1 for the message.
 */
package adapter

import com.zenranor.im.core.Auxiliary.ClassJoinApplyMsg
import com.zenranor.im.core.MsgOuterClass.Msg

internal suspend fun joinApplyNegativeWork(
    viewHolder: CardViewHolder,
    joinApplyMsg: ClassJoinApplyMsg,
    msg: Msg
) {
    viewHolder.submitStudentStatus(joinApplyMsg, msg, -1)
}
