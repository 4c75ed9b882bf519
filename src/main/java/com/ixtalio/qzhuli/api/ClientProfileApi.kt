/*
 * Reads and updates the current account's profile data through form POST requests. Each method
 * fills a DeviceParamBuilder with its keys, calls fillParams, posts the params through
 * x4.FormPosts and parses the JSON body into a bean. Any exception is printed, passed to
 * parseError and turned into a null result. There are two lookups by cid: one launched on the
 * inherited scope that reports through a callback, and one suspend overload that runs on
 * Dispatchers.IO and also serves visitor accounts. queryProfile and updateProfile do not switch
 * threads themselves.
 */
package com.ixtalio.qzhuli.api

import android.util.Log
import app.context.ContextHolder
import app.core2.ApiUrls
import app.core2.AppUtils
import app.core2.DeviceParamBuilder
import app.log.LogUtil
import app.teen.Accounts
import com.ixtalio.common.bean.ResultBean
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.bean.ClientProfile
import com.ixtalio.qzhuli.bean.UserProfileBean
import com.ixtalio.qzhuli.bean.UserVisitorProfileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClientProfileApi : SuspendApiBase() {

    const val TAG = "UserProfileApi"

    /**
     * Launches on the scope from SuspendApiBase and returns at once. The callback is always
     * invoked: with the matching profile, or with null when the request throws, parsing fails or
     * no entry has this cid. This overload sends the account uid and the bare cid string, unlike
     * the suspend overload below.
     */
    fun getUserProfileByCid(cid: String, callback: suspend (ClientProfile?) -> Unit) {
        scope.launch {
            val paramBuilder = DeviceParamBuilder()
            paramBuilder.putParam("uid", Accounts.instance.getUid())
            paramBuilder.putParam("cids", cid)
            paramBuilder.fillParams()
            val url = ApiUrls.API_GET_USER_PROFILE_BY_CID

            val bean: UserVisitorProfileBean? = try {
                val builder = x4.FormPosts.newBuilder()
                builder.formUrl = url
                builder.formParams = paramBuilder.params
                val response = builder.buildCall().execute()
                LogUtil.d("ApiBase", " url: $url")
                // A missing body makes the non-null assertion throw, and the catch below turns
                // that into a null bean.
                val result = response.body!!.string()
                // This substring test only chooses the log level; the text is parsed in both
                // branches.
                if (result.contains("200")) {
                    LogUtil.d("ApiBase", " result: $result")
                } else {
                    LogUtil.e("ApiBase", " result: $result ")
                    LogUtil.e("ApiBase", " url: $url ")
                }
                AppUtils.fromJson(UserVisitorProfileBean::class.java, result)
            } catch (e: Exception) {
                e.printStackTrace()
                parseError(e)
                null
            }
            // Registered users are searched before visitors, so a cid present in both lists
            // resolves to the user entry.
            val result = bean?.data?.users?.firstOrNull { it.cid == cid }
                ?: bean?.data?.visitors?.firstOrNull { it.cid == cid }
            callback(result)
        }
    }

    /**
     * Runs the request on the calling thread and returns only after the response is read and
     * parsed. It sends only the uid and returns null on any exception.
     */
    fun queryProfile(): UserProfileBean? {
        val paramBuilder = DeviceParamBuilder()
        paramBuilder.putParam("uid", Accounts.instance.getUid())
        paramBuilder.fillParams()
        val url = ApiUrls.API_GET_PROFILE

        return try {
            val builder = x4.FormPosts.newBuilder()
            builder.formUrl = url
            builder.formParams = paramBuilder.params
            val response = builder.buildCall().execute()
            LogUtil.d("ApiBase", " url: $url")
            val result = response.body!!.string()
            if (result.contains("200")) {
                LogUtil.d("ApiBase", " result: $result")
            } else {
                LogUtil.e("ApiBase", " result: $result ")
                LogUtil.e("ApiBase", " url: $url ")
            }
            AppUtils.fromJson(UserProfileBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
            null
        }
    }

    /**
     * Posts the new nickname with the uid and returns the server's ResultBean exactly as parsed,
     * so the caller has to inspect it for success. Null only means the call or the parsing threw.
     */
    fun updateProfile(nickName: String): ResultBean? {
        val paramBuilder = DeviceParamBuilder()
        paramBuilder.putParam("nickname", nickName)
        paramBuilder.putParam("uid", Accounts.instance.getUid())
        paramBuilder.fillParams()
        val url = ApiUrls.API_UPDATE_PROFILE

        return try {
            val builder = x4.FormPosts.newBuilder()
            builder.formUrl = url
            builder.formParams = paramBuilder.params
            val response = builder.buildCall().execute()
            LogUtil.d("ApiBase", " url: $url")
            val result = response.body!!.string()
            if (result.contains("200")) {
                LogUtil.d("ApiBase", " result: $result")
            } else {
                LogUtil.e("ApiBase", " result: $result ")
                LogUtil.e("ApiBase", " url: $url ")
            }
            AppUtils.fromJson(ResultBean::class.java, result)
        } catch (e: Exception) {
            e.printStackTrace()
            parseError(e)
            null
        }
    }

    suspend fun getUserProfileByCid(cid: String?): ClientProfile? {
        return withContext(Dispatchers.IO) {
            val account = Accounts.instance
            // An empty uid marks a visitor: the pair becomes (true, visitorId). For example, uid
            // "" selects getProfileByCidV2Url and a visitor_id key, while a non-empty uid selects
            // the uid key and API_GET_USER_PROFILE_BY_CID.
            val uidOuVisitor = account.getUid().takeIf { it.isNotEmpty() }?.let { false to it } ?: (true to account.getVisitorId())
            val isVisitor = uidOuVisitor.first
            val uidOuVisitorId = uidOuVisitor.second

            val url = if (isVisitor) ApiUrls.getProfileByCidV2Url else ApiUrls.API_GET_USER_PROFILE_BY_CID
            val paramBuilder = DeviceParamBuilder()
            if (isVisitor) {
                paramBuilder.putParam("visitor_id", uidOuVisitorId)
            } else {
                paramBuilder.putParam("uid", uidOuVisitorId)
            }
            // cids goes out as a one-element JSON array string, so cid abc is sent as ["abc"]. A
            // null cid is interpolated as the text null.
            paramBuilder.putParam("cids", "[\"$cid\"]")
            paramBuilder.fillParams()

            val bean: UserVisitorProfileBean? = try {
                val builder = x4.FormPosts.newBuilder()
                builder.formUrl = url
                builder.formParams = paramBuilder.params
                val response = builder.buildCall().execute()
                LogUtil.d("ApiBase", " url: $url")
                val result = response.body!!.string()
                if (result.contains("200")) {
                    LogUtil.d("ApiBase", " result: $result")
                } else {
                    LogUtil.e("ApiBase", " result: $result ")
                    LogUtil.e("ApiBase", " url: $url ")
                }
                AppUtils.fromJson(UserVisitorProfileBean::class.java, result)
            } catch (e: Exception) {
                e.printStackTrace()
                parseError(e)
                null
            }
            Log.d(TAG, "getUserProfileByCid: ${bean?.data}")
            val result = bean?.data?.users?.firstOrNull { it.cid == cid }
                ?: bean?.data?.visitors?.firstOrNull { it.cid == cid }?.apply { nickname = (ContextHolder.get().getString(R.string.info_user_nickname) + id.toString()) }
            result
        }
    }
}
