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
        ContactsLoader(
            classId,
            contactsViewModel
        )
    }
}

/**
 * classLoadAction as the block that the Java callers launch; the last argument stands for the
 * continuation they pass as null.
 */
class ClassLoadAction(
    private val classId: Int,
    private val contactsViewModel: ContactsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = classLoadAction(classId, contactsViewModel)
}
