/*
 * Looks up, off the main thread on the IO dispatcher, an agent's work status for one conversation
 * on behalf of the current account. The account's uid or visitor id picks both the endpoint and
 * the parameter name. The request is then sent through HttpHelper, and the body is parsed into
 * ConversationAgentStatusBean. The bean's data is returned, or null when anything in the request
 * or parsing throws.
 */
package com.ixtalio.qzhuli.api

import com.ixtalio.qzhuli.bean.ConversationAgentStatusBean
import app.core2.ApiUrls
import app.core2.AppUtils
import app.core2.DeviceParamBuilder
import http.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.PushUtils as LogUtils
import app.teen.Accounts

object AgentWorkStatus: SuspendApiBase() {
    suspend fun checkAgentWorkStatus(
        convId: String
    ) = withContext(Dispatchers.IO) {
        val userDevice = Accounts.account
        // First value: whether the user has no uid and is identified as a visitor
        val (isVisitor, userIdentity) = if(userDevice.uid.isNotEmpty()) {
            Pair(false,userDevice.uid)
        } else {
            Pair(true,userDevice.visitorId)
        }
        val url = if (isVisitor) {
            ApiUrls.checkConversationAgentWorkStatusV2Url
        } else {
            ApiUrls.checkConversationAgentWorkStatusUrl
        }
        val paramBuilder = DeviceParamBuilder().apply {
            if (isVisitor) {
                putParam("visitor_id", userIdentity)
            } else {
                putParam("uid", userIdentity)
            }
            putParam("conversation_id", convId)
            fillParams()
        }
        val requestResult =     try {
            val request = HttpHelper.newRequestBuilder()
            val params = paramBuilder.params
            request.url = url
            request.params = params
            val response = request.build().execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val body = response.body
            val bodyStr = body.string()
            // Only a substring test, so any body containing "200" anywhere is logged as info;
            // other bodies are reported together with the url.
            if (bodyStr.contains("200")) {
                LogUtils.logInfo("ApiBase", " result: $bodyStr")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $bodyStr ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            AppUtils.parseJsonObject(ConversationAgentStatusBean::class.java, bodyStr)
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception goes to the inherited parseError, then the result becomes null rather
            // than propagating.
            parseError(e)
            null
        }
        LogUtils.logInfo("ApiBase","checkAgentWorkStatus: $requestResult")
        requestResult?.data
    }
}
