/*
 * Holds assistant, loading, activation and error state as LiveData and starts assistant
 * activation. activateAssistant runs activateAssistantInfoAction on IO, which hands its result to
 * a continuation on Main. Failures are logged and FlagsResetter runs on Main.
 */
package app.chat

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao
import com.ixtalio.qzhuli.dao.ConversationAssistantDao
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ViewModel负责管理与UI相关的数据
class ConversationViewModel2 : ViewModel() {

    // 与对话相关的助手信息LiveData
    @JvmField
    val assistantsLiveData = MutableLiveData<AssistantBaseDataEntity>()

    // 助手激活状态
    @JvmField
    val activatedLiveData = MutableLiveData<Boolean>()

    // 加载状态LiveData
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    // 错误信息LiveData
    @JvmField
    val errorLiveData = MutableLiveData<Boolean>()

    // DAO层用于数据库操作
    @JvmField
    val conversationAssistantDao = ConversationAssistantDao()

    // The names the activity and its observers read: loading state, assistant, activate state, activation result
    val statusData get() = loadingLiveData
    val assistantData get() = assistantsLiveData
    val activatedData get() = activatedLiveData
    /**
     * This is the same LiveData object as activatedLiveData, exposed as a field so Java reads it
     * without a getter.
     */
    @JvmField
    val activateState = activatedLiveData
    val resultData get() = errorLiveData

    /**
     * 初始化时加载所有助手数据库实体
     *
     * 使用 DAO 层来获取数据。
     */
    init {
        // The DAO read and the LiveData writes run synchronously on the constructing thread, so
        // the model must be built on the main thread.
        val list = AssistantBaseDataDao().get()
        assistantsLiveData.value = list
        // 初始未在加载
        loadingLiveData.value = false
        // Starts true, and activateAssistantAction reads it right after activateAssistant. If
        // nothing changes it, the activated toast is shown.
        activatedLiveData.value = true
    }

    /**
     * 激活助手
     *
     * @param conversationId 对话团队 ID
     * @param assistantId 需要激活的助手 ID
     */
    suspend fun activateAssistant(isInit: Boolean, conversationId: String, assistantId: Int) {
        // The exception is not rethrown, so callers carry on and read activatedLiveData as it was
        // left.
        try {
            withContext(Dispatchers.IO) {
                activateAssistantInfoAction(isInit, conversationId, this@ConversationViewModel2, assistantId)
            }
        } catch (e: Exception) {
            // 捕获异常并记录错误
            Log.e("ConversationModel", "Error activating assistant", e)
            withContext(Dispatchers.Main) {
                (FlagsResetter(this@ConversationViewModel2, null) as suspend CoroutineScope.() -> Unit)(this);
            }
        }
    }
}
