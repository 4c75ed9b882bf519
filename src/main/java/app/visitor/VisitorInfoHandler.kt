/*
 * Called like a function with a VisitorInfo, it suspends the caller and moves execution to the
 * Android main dispatcher through withContext.
 */
package app.visitor

import com.ixtalio.common.bean.VisitorInfo
import com.ixtalio.qzhuli.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 访客信息处理器 - 收到访客信息后切换到主线程执行
 *
 * @param activity MainActivity引用
 */
class VisitorInfoHandler(private val activity: MainActivity) {

    suspend operator fun invoke(visitor: VisitorInfo) {
        withContext(Dispatchers.Main) {
        }
    }
}
