/*
 * Wraps the server's assistant (agent) endpoints as blocking calls that each return a parsed bean
 * or null. Every method follows one path: build parameters with DeviceParamBuilder starting from
 * the signed-in user's uid, add its own fields, call fillParams, send them to a fixed ApiUrls
 * address through HttpHelper, read and log the body text, and parse it with
 * AppUtils.parseJsonObject into the method's return type. The status check on the body only
 * chooses between info logging and logAndReport, since parsing runs either way. Any exception on
 * the way is printed, handed to the inherited parseError and ends as a null return.
 */
package com.ixtalio.qzhuli.api

import app.teen.Accounts
import com.ixtalio.common.bean.ResultBean
import com.ixtalio.qzhuli.bean.AssistantInfoBean
import com.ixtalio.qzhuli.bean.AssistantInfoSBean
import com.ixtalio.qzhuli.bean.AssistantMasterBaseInfoBean
import com.ixtalio.qzhuli.bean.AssistantSummaryInfoBean
import com.ixtalio.qzhuli.bean.RandomAssistantDataBean
import com.alibaba.android.arouter.utils.TextUtils
import http.HttpHelper
import com.google.gson.JsonPrimitive as JsonNameValue
import com.google.gson.JsonObject as JsonObjectBuilder
import com.google.gson.JsonNull
import app.log.PushUtils as LogUtils
import app.core2.ApiUrls
import app.core2.AppUtils
import app.core2.DeviceParamBuilder
import text.StringUtils

/**
 * As an object it is a single shared instance; the methods keep no state between calls apart from
 * what they read from Accounts, and parseError comes from ApiBase.
 */
object AssistantInfoApi: ApiBase() {
    /**
     * Used only for the early-exit reports in randomAssistantForChat, requestAssistantData and
     * addAssistantTrainingFile; the request and response logs use the literal "ApiBase" instead.
     */
    const val TAG = "ConnectsInfoApi"

    /**
     * Fetches one assistant for a chat. It returns null both when no uid is set and when the
     * request or parsing fails, so a null result alone does not tell the caller which case
     * happened.
     */
    fun randomAssistantForChat(): RandomAssistantDataBean? {
        // An empty uid stops the method here before any request is sent; only this method and
        // requestAssistantData make this check, and the agent-specific calls below put in whatever
        // getUid returns.
        if (TextUtils.isEmpty(Accounts.account.getUid())) {
            LogUtils.logAndReport(TAG, "uid is null ")
            return null
        }
        // also runs the block on the new builder and returns that builder, so uid is already in
        // place when fillParams is called.
        val param = DeviceParamBuilder().also {
            val uid = Accounts.account.getUid()
            it.putParam("uid", uid)
        }.fillParams()
        val url = ApiUrls.API_RANDOM_ASSISTANT_FOR_CHAT
        var randomAgentBean: RandomAssistantDataBean? = null
        // 发起网络连接请求
        try {
            // execute hands back the response directly, so this method blocks until the server
            // answers and should be called off the main thread.
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            // The url is logged only after execute returns, so a request that throws inside
            // execute leaves no url line from this path.
            LogUtils.logInfo("ApiBase", " url: $url")
            // body is nullable; the !! turns a missing body into a NullPointerException, which the
            // catch below treats like any other failure, leaving the result null.
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            // The code check only picks how the reply is logged: a 200 reply is logged as info,
            // anything else is reported together with the url. The body is parsed in both cases,
            // so an error reply still reaches parseJsonObject.
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            // Assigned inside try, so if any earlier line throws, the variable keeps its null
            // initial value and that null is returned.
            randomAgentBean = AppUtils.parseJsonObject(RandomAssistantDataBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return randomAgentBean
    }

    /**
     * 请求助手基础数据
     */
    fun requestAssistantData(): AssistantInfoSBean? {
        // Same early exit as randomAssistantForChat: an empty uid returns null before any
        // parameters are built or any request is made.
        if (TextUtils.isEmpty(Accounts.account.getUid())) {
            LogUtils.logAndReport(TAG, "uid is null ")
            return null
        }
        val param = DeviceParamBuilder().also {
            val uid = Accounts.account.getUid()
            it.putParam("uid", uid)
        }.fillParams()
        val url = ApiUrls.API_URL_QUERY_AGENTS
        var connectsDataBean: AssistantInfoSBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            connectsDataBean = AppUtils.parseJsonObject(AssistantInfoSBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return connectsDataBean
    }

    /**
     * Loads summary info for one agent. connectsId goes out as the agent_id field in decimal text,
     * so 42 becomes "42". There is no empty-uid check here, unlike the two methods above.
     */
    fun requestExpandInfo(connectsId: Int): AssistantSummaryInfoBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("agent_id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_URL_QUERY_AGENT_EXPAND_INFO
        var connectsExpandInfoBean: AssistantSummaryInfoBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            connectsExpandInfoBean = AppUtils.parseJsonObject(AssistantSummaryInfoBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return connectsExpandInfoBean
    }

    /**
     * Reads the master base data of one agent with the same uid and agent_id pair as
     * requestExpandInfo; only the url and the parsed type differ.
     */
    fun requestMasterBaseData(connectsId: Int): AssistantMasterBaseInfoBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("agent_id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_QUERY_MASTER_DATA
        var connectsMasterBaseInfoBean: AssistantMasterBaseInfoBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            connectsMasterBaseInfoBean = AppUtils.parseJsonObject(
                AssistantMasterBaseInfoBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return connectsMasterBaseInfoBean
    }

    /**
     * Writes one attribute value of an agent: connectsId goes out as agent_id, attributeId as
     * attribute_id and content as value. The outcome comes back as a generic ResultBean.
     */
    fun updateMasterBaseData(connectsId: Int, attributeId: Int,
                             content: String): ResultBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("agent_id", connectsId.toString())
            it.putParam("attribute_id", attributeId.toString())
            it.putParam("value", content)
        }.fillParams()
        val url = ApiUrls.API_URL_UPLOAD_ATTRIBUTE_INFO
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Sends notes for an agent. Here connectsId goes out under the key id rather than agent_id, so
     * this endpoint's field names differ from those of the attribute calls.
     */
    fun uploadAgentNotes(connectsId: Int, content: String): ResultBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("notes", content)
            it.putParam("id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_URL_AGENT_UPLOAD_NOTES
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Updates an existing attribute entry. Three numeric ids travel together: attrPri as id,
     * attrId as attribute_id and connectsId as agent_id. All three are Int, so swapping them at a
     * call site would still compile.
     */
    fun uploadAgentAttribute(connectsId: Int, title: String, attrId: Int,
                             attrPri: Int, content: String): ResultBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("title", title)
            it.putParam("value", content)
            // attrPri, not attrId, fills id: with attrPri 7 and attrId 3 the request carries id
            // "7" and attribute_id "3".
            it.putParam("id", attrPri.toString())
            it.putParam("attribute_id", attrId.toString())
            it.putParam("agent_id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_URL_AGENT_ATTRIB_UPDATE
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Registers a file given by filePath as training material for an agent; only attribute id 1
     * gets past the check below.
     */
    fun addAssistantTrainingFile(connectsId: Int, attrId: Int, filePath: String): ResultBean? {
        // Any attrId other than 1 returns at once with a ResultBean built from a fixed user-facing
        // message, so the caller gets a non-null result without any request; for example, attrId 2
        // never reaches the network.
        if (attrId != 1) {
            LogUtils.logAndReport(TAG, "type error ")
            return ResultBean("出错误了,请联系客服")
        }
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            // Only the path string is put into the parameters; this method reads no file content.
            it.putParam("file_path", filePath)
            it.putParam("attribute_id", attrId.toString())
            it.putParam("agent_id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_URL_AGENT_UPLOAD_DOCUMENT
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Adds a new training entry to an agent. trainingType is sent as attribute_id, the same key
     * that addAssistantTrainingFile fills with 1. Unlike uploadAgentAttribute, no id field is
     * sent.
     */
    fun addAssistantTrainingData(connectsId: Int, title: String,
                                 trainingType: Int, content: String): ResultBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("title", title)
            it.putParam("value", content)
            it.putParam("attribute_id", trainingType.toString())
            it.putParam("agent_id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_URL_AGENT_ATTRIB_ADD
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Renames an agent: the new name goes under title and connectsId under id. The name comes
     * first in the argument list, unlike the other methods, which take the id first.
     */
    fun uploadAssistantNickName(title: String, connectsId: Int): ResultBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("title", title)
            it.putParam("id", connectsId.toString())
        }.fillParams()
        val url = ApiUrls.API_URL_UPLOAD_AGENT
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Creates an agent from a name and a settings map and returns the parsed AssistantInfoBean, or
     * null on failure.
     */
    fun createAgent(name: String, connectsSettings: Map<String, String?>)
            : AssistantInfoBean? {
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("title", name)
            // The settings map is packed into one JSON object and sent as a single attributes
            // string instead of as separate request fields.
            val setting = JsonObjectBuilder()
            for ((key, value) in connectsSettings) {
                // Null map values become JSON null instead of being skipped, so the key is still
                // present: {"tone" to "calm", "avatar" to null} yields
                // {"tone":"calm","avatar":null}.
                val literalData = value?.let { it1 -> JsonNameValue(it1) } ?: JsonNull.INSTANCE
                setting.add(key, literalData)
            }
            // toString gives compact JSON text, and its key order follows the map's iteration
            // order.
            val attributes = setting.toString()
            it.putParam("attributes", attributes)
        }.fillParams()
        val url = ApiUrls.API_URL_CREATE_AGENT
        var resultBean: AssistantInfoBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(AssistantInfoBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * Switches an assistant on or off for one conversation and returns the server's generic
     * ResultBean.
     */
    fun activateAssistant(boolean: Boolean, conversationId: String, agentId: String = ""): ResultBean? {
        // true is sent as "1" and false as "-1"; these are the only two status values this method
        // can produce.
        val workStatus = if (boolean) 1 else -1
        // 服务器请求数据
        val params = DeviceParamBuilder().also {
            // 获取用户信息
            it.putParam("uid", Accounts.account.getUid())
            it.putParam("conversation_id", conversationId)
            it.putParam("status", workStatus.toString())
        }.fillParams()
        val url = ApiUrls.API_AGENT_UPDATE_CONVERSATION_STATUS
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(params.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }

    /**
     * 请求属性对应定义
     */
    fun requestAttributesDefinition(): ResultBean? {
        // Only the uid is sent. The definitions come back inside a generic ResultBean, so callers
        // read them from that bean rather than from a dedicated type.
        val param = DeviceParamBuilder().also {
            it.putParam("uid", Accounts.account.getUid())
        }.fillParams()
        val url = ApiUrls.API_URL_QUERY_ATTRIBUTES
        var resultBean: ResultBean? = null
        // 发起网络连接请求
        try {
            val response = HttpHelper.newRequestBuilder()
                .url(url)
                .params(param.getParams())
                .build()
                .execute()
            LogUtils.logInfo("ApiBase", " url: $url")
            val responseBody = response.body!!
            // 解析返回值
            val result = responseBody.string()
            if (StringUtils.matchesCode("200", result)) {
                LogUtils.logInfo("ApiBase", " result: $result")
            } else {
                LogUtils.logAndReport("ApiBase", " result: $result ")
                LogUtils.logAndReport("ApiBase", " url: $url ")
            }
            resultBean = AppUtils.parseJsonObject(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
        }
        return resultBean
    }
}
