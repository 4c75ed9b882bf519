/*
 * Creates conversations on the server and supplies conversation list data. createConversation uses
 * the uid as the caller's identity, or the visitor id when the uid is empty. It posts the form on
 * Dispatchers.IO and returns the parsed conversation id, or null. queryConversationList builds its
 * list in memory without any request.
 */
package com.ixtalio.qzhuli.api

import android.util.Log
import app.context.ContextHolder
import app.core2.ApiUrls
import app.core2.AppUtils
import app.core2.DeviceParamBuilder
import app.log.LogUtil
import app.teen.Accounts
import app.toast.ToastUtil
import com.ixtalio.qzhuli.bean.ConversationDataBean
import com.ixtalio.qzhuli.bean.ConversationID
import com.ixtalio.qzhuli.bean.ConversationIDDataBean
import com.ixtalio.qzhuli.bean.ConversationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

object ConversationInfoApi : ApiBase() {

    const val TAG = "ConversationInfoApi"

    /**
     * When friendAgentId is null, no friend_agent_id key is added. The method returns null when
     * the request throws, the body cannot be parsed or the response has no data.
     */
    suspend fun createConversation(friendUid: String, friendAgentId: Long? = null): ConversationID? {
        return withContext(Dispatchers.IO) {
            val account = Accounts.instance
            // A non-empty uid gives (false, uid); otherwise the pair is (true, visitorId), which
            // picks the visitor_id key below.
            val uidOuVisitor = account.getUid().takeIf { it.isNotEmpty() }?.let { false to it } ?: (true to account.getVisitorId())
            val isVisitor = uidOuVisitor.first
            val uidOuVisitorId = uidOuVisitor.second

            val url = ApiUrls.createConversationUrl
            val paramBuilder = DeviceParamBuilder()
            if (isVisitor) {  // 有Uid则传uid，否则传visitor_id
                paramBuilder.putParam("visitor_id", uidOuVisitorId)
            } else {
                paramBuilder.putParam("uid", uidOuVisitorId)
            }
            // valueMap is the builder's params map, and this same map is the one posted below.
            // friend_agent_id is stored as a string, so 7 is sent as "7".
            val valueMap = paramBuilder.params
            if (friendAgentId != null) {
                valueMap.put("friend_agent_id", friendAgentId.toString())
            }
            paramBuilder.putParam("friend_uid", friendUid)
            paramBuilder.fillParams()

            val bean: ConversationIDDataBean? = try {
                val builder = x4.FormPosts.newBuilder()
                builder.formUrl = url
                builder.formParams = valueMap
                val response = builder.buildCall().execute()
                LogUtil.d("ApiBase", " url: $url")
                val result = response.body!!.string()
                if (result.contains("200")) {
                    LogUtil.d("ApiBase", " result: $result")
                } else {
                    LogUtil.e("ApiBase", " result: $result ")
                    LogUtil.e("ApiBase", " url: $url ")
                }
                AppUtils.fromJson(ConversationIDDataBean::class.java, result)
            } catch (e: Exception) {
                e.printStackTrace()
                parseError(e)
                null
            }
            // The toast shows only when logging is enabled and the code is not 200. That includes
            // a null bean, because bean?.code is then null; in that case msg is also null.
            if (AppUtils.isLogEnabled() && (bean?.code != 200)) ToastUtil.show(ContextHolder.get().applicationContext, bean?.msg)
            Log.d(TAG, "ConversationIDDataBean: ${bean?.data}")
            return@withContext bean?.data
        }
    }

    /**
     * Returns five fixed entries. Timestamps are offsets from now: the second is 14 hours earlier,
     * and the last three are 21, 34 and 54 hours later.
     */
    fun queryConversationList(query: String): ConversationDataBean {
        val list: MutableList<ConversationInfo> = ArrayList()
        list.add(ConversationInfo(1, 1, "助理：这件事应该这么干，...", 1, "小明的助理", "", System.currentTimeMillis()))
        list.add(ConversationInfo(2, 1, "助理：这件事应该这么干，...", 2, "小线的助理", "", System.currentTimeMillis() - 14 * 60 * 60 * 1000))
        list.add(ConversationInfo(3, 1, "助理：好的", 3, "小在的助理", "", System.currentTimeMillis() + 21 * 60 * 60 * 1000))
        list.add(ConversationInfo(4, 1, "助理：好的", 4, "小明要的助理", "", System.currentTimeMillis() + 34 * 60 * 60 * 1000))
        list.add(ConversationInfo(5, 1, "助理：好的", 5, "小明有的助理", "", System.currentTimeMillis() + 54 * 60 * 60 * 1000))
        return ConversationDataBean(list)
    }
}
