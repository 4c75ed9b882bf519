/*
 * Gets a visitor identity for the current account, reusing the stored one when a visitor id
 * already exists and otherwise asking the server for one with the device id and invite code. The
 * work runs in a coroutine on the object's IO-dispatched scope, and the callback then receives the
 * stored or newly fetched VisitorInfo, or null if the request or parsing failed. A server code of
 * 4009 instead records login history in the default store, resets ProfileNameFormatter and ends
 * without calling the callback. A fetched result is saved to the account's mmkv before the
 * callback runs.
 */
package com.ixtalio.qzhuli.api

import app.conversation.ProfileNameFormatter
import app.core2.ApiUrls
import app.core2.DeviceParamBuilder
import app.core2.AppUtils as JsonUtils
import app.log.PushUtils
import http.HttpHelper
import app.teen.Accounts
import app.teen.Stores
import com.ixtalio.common.bean.VisitorInfo
import com.ixtalio.qzhuli.bean.VisitorDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RequestVisitorIdApi : ApiBase() {
    private val scope = CoroutineScope(Dispatchers.IO)
    const val TAG = "InstallDoneApi"

    /**
     * The callback is a suspend function and runs on the IO scope, not the main thread; deviceId
     * and inviteCode are asserted non-null only when a server request is needed.
     */
    fun request(deviceId: String?, inviteCode: String?, callback: (suspend (VisitorInfo?) -> Unit)) {
        scope.launch {
            val visitorInfo = if (Accounts.account.getVisitorId().isNullOrEmpty()) {
                val paramBuilder = DeviceParamBuilder()
                paramBuilder.putParam("device_id", deviceId!!)
                paramBuilder.putParam("invite_code", inviteCode!!)
                val time = System.currentTimeMillis()
                val params = paramBuilder.params
                // The timestamp goes into the same map that fillParams then completes and the
                // request sends.
                params["r"] = "$time"
                paramBuilder.fillParams()
                val url = ApiUrls.API_REQUEST_VISITOR_ID
                val data: VisitorDataBean? = try {
                    val requestBuilder = HttpHelper.newRequestBuilder()
                    requestBuilder.url = url
                    requestBuilder.params = params
                    val response = requestBuilder.build().execute()
                    PushUtils.logInfo("ApiBase", " url: $url")
                    val result = response.body!!.string()
                    // This substring test on the whole body only chooses the log level; parsing
                    // below runs either way.
                    if (result.contains("200")) {
                        PushUtils.logInfo("ApiBase", " result: $result")
                    } else {
                        PushUtils.logError("ApiBase", " result: $result ")
                        PushUtils.logError("ApiBase", " url: $url ")
                    }
                    JsonUtils.fromJson(VisitorDataBean::class.java, result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception, whether network, missing body or JSON, is passed to
                    // parseError and yields null data.
                    parseError(e)
                    null
                }
                if (data?.code == 4009) {
                    val sp = Stores.DEFAULT
                    sp.putBoolean("18_has_login_history", true)
                    ProfileNameFormatter.reset()
                    return@launch
                }
                // This runs even when data is null, so a failed request stores null under
                // user_info_visitor.
                Accounts.account.mmkv.encode("user_info_visitor", data?.data)
                PushUtils.logInfo(TAG, "report: $data")
                data?.data
            } else {
                PushUtils.logInfo(TAG, "已存在visitor_id")
                Accounts.account.getVisitorInfo()
            }
            callback(visitorInfo)
        }
    }
}
