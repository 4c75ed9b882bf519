/*
 * Creates a conversation for the user ID, toasts its ID when logging is enabled, and opens it only
 * if creation returned an entity.
 */
package app.conversation

import app.context.ContextHolder
import app.core2.AppUtils
import com.ixtalio.qzhuli.api.ConversationInfoApi
import app.toast.ToastUtil

/**
 * 以用户 ID `uid` 创建会话并打开会话窗口。
 *
 * # 流程说明
 * 1. 以 `uid` 创建会话；如果未得到会话则返回；
 * 2. 打开会话窗口。
 */
class CreateConversationByUidCoroutine(private val uid: String) {
  suspend operator fun invoke() {
    val entity = ConversationInfoApi.createConversation(uid)
    if (AppUtils.isLogEnabled()) {
      // Runs before the null check, so a failed creation shows the text "null" here.
      val info = "助理/ " + entity?.conversationId
      ToastUtil.show(ContextHolder.getContext().applicationContext, info)
    }
    if (entity == null) return
    ConversationNavigator.openConversation(entity.conversationId)
  }
}
