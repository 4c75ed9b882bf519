package app.chat

import com.ixtalio.qzhuli.bean.SchoolData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步搜索学校信息动作
 *
 * 提供加载学校列表信息的异步动作。
 *
 * @param preDefEntityDao 数据访问对象
 * @param schoolName 模糊搜索关键词
 * @param schoolData 学校数据
 */
suspend fun schoolDataAction(
    schoolName: String, schoolData: SchoolData,
    preDefEntityDao: AssistantRepository
){
    // Runs the school search on IO, passing schoolData to the loader with the keyword, and
    // suspends until it returns.
    withContext(Dispatchers.IO) {
        schoolSearchLoader(
            schoolName,
            schoolData,
            preDefEntityDao
        )
    }
}

/** schoolDataAction as the block the school search launches: (model, completion, school, keyword), completion null. */
class SchoolDataAction(
    private val model: AssistantRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val schoolData: SchoolData,
    private val keyword: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = schoolDataAction(keyword, schoolData, model)
}
