package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载班级的异步动作
 *
 * 负责启动异步任务以加载班级数据。
 *
 * @param contactsViewModel 模型对象
 */
suspend fun classLoadAction(
    classId: Int,
    contactsViewModel: ContactsViewModel
) {
    // contactsLoader runs on the IO dispatcher, and this call suspends until it finishes.
    withContext(Dispatchers.IO) {
        contactsLoader(
            classId,
            contactsViewModel
        )
    }
}
