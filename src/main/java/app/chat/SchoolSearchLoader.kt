package app.chat

import com.ixtalio.qzhuli.api.SchoolAndClassApi
import com.ixtalio.qzhuli.bean.SchoolData
import com.ixtalio.qzhuli.bean.SearchSchoolResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索学校数据加载器
 * @param keyword 搜索关键词
 * @param school 学校数据
 */
suspend fun SchoolSearchLoader(repository: MainViewModel, school: SchoolData, keyword: String) {
    // The request runs on the caller's dispatcher; only SchoolSearchSaver is moved onto the main
    // thread.
    val bean: SearchSchoolResultBean = SchoolAndClassApi.INSTANCE.searchSchool(keyword, school)
    withContext(Dispatchers.Main, SchoolSearchSaver(repository, bean, null) as suspend CoroutineScope.() -> Unit)
}

/** The school search with the arguments in schoolDataAction's order (keyword, school, view model). */
suspend fun schoolSearchLoader(keyword: String, school: SchoolData, repository: MainViewModel) =
    SchoolSearchLoader(repository, school, keyword)
