package app.conversation

import app.context.ContextHolder
import app.core2.AppUtils
import com.ixtalio.qzhuli.api.ConversationInfoApi
import com.ixtalio.qzhuli.entity.ContactsEntity
import app.toast.ToastUtil

/**
 * 为联系人创建会话并打开会话窗口。
 *
 * # 流程说明
 * 1. 以用户 ID 为参数创建会话；如果未得到会话则返回；
 * 2. 打开会话窗口。
 */
class CreateConversationForContactCoroutine(private val contact: ContactsEntity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The form ContactClickListener launches: the second argument stands for the continuation, passed as null. */
  constructor(contact: ContactsEntity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(contact)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  suspend operator fun invoke() {
    // 创建会话
    val uid = contact.uid
    val entity = ConversationInfoApi.createConversation(uid)
    if (AppUtils.isLogEnabled()) {
      // Logs even when creation failed; the id then prints as null.
      val info = "助理${contact.userNickName}/ ${entity?.conversationId}"
      ToastUtil.show(ContextHolder.getContext().applicationContext, info)
    }
    // Without a conversation there is nothing to open, so no window appears.
    if (entity == null) return
    ConversationNavigator.openConversation(entity.conversationId)
  }
}
