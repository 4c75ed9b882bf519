package app.util

import app.core2.ApiUrls
import http.HttpHelper
import com.google.gson.JsonParser
import java.io.File
import token.QiNiuTokenApi

/**
 * Uploads the file at path to the storage service under key, with a token for bucket from
 * user/get_qiniu_token (the service's form upload: token, key and the file), and returns the URL the
 * file is served at, or null when the upload failed. It blocks: call it off the main thread. The
 * storage service is reached on the API base's host (ApiUrls, so the qzhuli.server setting points it
 * at this machine too).
 */
fun uploadFile(path: String, key: String, bucket: String): String? {
    val file = File(path)
    if (!file.isFile) {
        return null
    }
    val token = QiNiuTokenApi.fetchToken(bucket)
    if (token.isEmpty()) {
        return null
    }
    return try {
        val request = HttpHelper.newRequestBuilder()
        request.url = ApiUrls.getApiBaseUrl() + "upload"
        request.params = mapOf("token" to token, "key" to key)
        request.items.add(file)
        val response = request.build().execute()
        if (!response.isSuccessful) {
            return null
        }
        val answer = JsonParser.parseString(response.body.string()).asJsonObject
        if (!answer.has("key")) null else ApiUrls.getApiBaseUrl() + "files/" + answer.get("key").asString
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
