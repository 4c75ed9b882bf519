/*
 * Sends a reordered list of attribute contents to the server, then runs ResultBeanContinuation on
 * the main thread with the GroupViewModel and the server result.
 */
package app.chat

import com.ixtalio.qzhuli.api.AssistantAttributeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改属性内容顺序的动作
 *
 * @param attribId 属性类型的ID
 * @param attribData 按新顺序排列的属性内容
 * @param resultAction 修改结果回调
 */
suspend fun changeAttributeOrderAction(attribId: Int, attribData: ArrayList<*>,
                                       resultAction: GroupViewModel) {
    // 使用异步请求修改助手属性内容的顺序
    val result = AssistantAttributeApi.INSTANCE.changeAttribContentOrder(attribId, attribData as List<Int>)

    // The API call runs on the caller's dispatcher, and only the continuation is moved to Main.
    withContext(Dispatchers.Main){
       (ResultBeanContinuation(resultAction, result, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
