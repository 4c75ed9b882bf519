/*
 * Calls messageCheckStatus with the message id as a string, then switches to Dispatchers.Main to
 * pass the response to studentStatusCoroutine.
 */
package adapter

import com.ixtalio.qzhuli.api.ContactsInfoApi
import com.zenranor.im.core.MsgOuterClass.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun studentStatusContinuation(
    msg: Msg,
    context: ChatAdapter
) {
    val response = ContactsInfoApi.INSTANCE.messageCheckStatus(msg.id.toString())
    withContext(Dispatchers.Main) {
        studentStatusCoroutine(response, msg, context)
    }
}
