/*
 * Gathers many unrelated callback contracts into one class, and for several of them the behaviour
 * is chosen by the integer kind given at construction. Most methods are independent entry points.
 * They log through PushUtils or android.util.Log, navigate through ARouter or the Scheduler, or
 * reach the shared IMClient through a lazily created singleton. The companion holds stateless
 * helpers: memory figures read from /proc/meminfo, span-aware deletion around the cursor,
 * message-state lookup and log-level mapping. The only shared state touched here is
 * IMClient.instance, which is created under a lock on this instance.
 */
package app.profile2

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import app.action.ActionCoroutine
import app.callback.ListCallback
import app.camera.capture.ResultListener
import app.core2.AppUtils
import app.core2.LogUtils
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.filter.SkipFilter
import app.gate.RequestGate
import http.HttpResponse
import http.NetworkCall
import app.http.NetworkCallback
import calls.HttpCall
import app.im.IMClient
import app.log.PushUtils
import app.message.MessagePreview
import app.message.MsgDataManager
import event.MainEvent as RouteEvent
import app.schedule.Scheduler
import app.security.PasswordCallback
import app.task.DelayedAction
import app.util2.ValueConsumer
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener
import com.ixtalio.qzhuli.api.ClientProfileApi
import com.ixtalio.qzhuli.bean.toUserProfile
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import messagedb.MessageState
import org.json.JSONObject
import text.font.FontSpan
import android.view.inputmethod.InputConnection

/**
 * kind selects the collection type, the branch of the skip rule, the logging target and the
 * toString text. Any kind a given when does not list falls through to that when's default.
 */
class TypedCallbacks(@JvmField val kind: Int) : ListCallback<Any>, ValueConsumer<Any>, ShareTraceWakeUpListener, PasswordCallback, NetworkCallback, SkipFilter, ResultListener, app.util2.PermissionCallback {
    override fun onListReady(value: ArrayList<*>) {

    }

    /**
     * Only writes a fixed diagnostic message under the ProfileInstaller tag.
     */
    override fun onCompleted() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // Double-checked lazy creation of the shared IMClient
    val singleton: IMClient
        get() = IMClient.instance ?: synchronized(this) {
            // Second check inside the lock: a thread that waited while another thread created the
            // client reuses that client instead of building a second one.
            IMClient.instance ?: IMClient(IMClient.context).also { IMClient.instance = it }
        }

    /** singleton under the names other callers use */
    fun getInstance(): IMClient = singleton

    /**
     * Another alias for singleton, so all three accessors return the same client.
     */
    fun getClient(): IMClient = singleton

    companion object {
        /**
         * Reaches the hidden android.os.Process.readProcLines by reflection to read /proc/meminfo,
         * then derives two values from the four labelled figures. For example, MemTotal 8000,
         * MemFree 1000, Buffers 500 and Cached 2500 give [8000, 4000]. If the lookup or the call
         * throws, longInfo stays at zeros and the result is [0, 0].
         */
        @JvmStatic
        fun getMemoryInfo(): LongArray {
            val longInfo = LongArray(4)
            try {
                val process = Class.forName("android.os.Process")
                val readProcLines = process.getMethod("readProcLines", String::class.java, Array<String>::class.java, LongArray::class.java)
                val str1 = arrayOf("MemTotal:", "MemFree:", "Buffers:", "Cached:")
                val longs = LongArray(4)
                longs[0] = 30
                longs[1] = -30
                val os = arrayOf<Any>("/proc/meminfo", str1, longs)
                if (readProcLines != null) {
                    // The spread passes the path, the labels and the output array as the three
                    // reflective arguments, with a null receiver because the method is static.
                    readProcLines.invoke(null, *os)
                    for (i in longInfo.indices) {
                        // Copies by index, so longInfo[i] holds the figure for the label str1[i].
                        longInfo[i] = longs[i]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 返回 MemTotal 以及 MemTotal - MemFree - Buffers - Cached
            return longArrayOf(longInfo[0], longInfo[0] - longInfo[1] - longInfo[2] - longInfo[3])
        }

        /**
         * Deletes around a collapsed cursor only when the affected range touches a FontSpan,
         * widening the range to cover each such span whole. When remove is true, beforeLength and
         * afterLength count code points, so a surrogate pair counts once and a broken pair makes
         * the method return false. Otherwise they count UTF-16 units, clamped to the text. The
         * method returns true only when something was deleted.
         */
        @JvmStatic
        fun deleteAroundCursor(
            ic: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            remove: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // -1 means there is no selection, and start != end means text is selected; only a bare
            // cursor is handled.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (remove) {
                var previousIsSurrogate = false
                var characterCount = maxOf(beforeLength, 0)

                val fromText = editable
                val textLength = fromText.length
                if (start < 0 || textLength < start) {
                    start = -1
                } else {
                    // Walks left one code unit at a time. A low surrogate sets
                    // previousIsSurrogate, and the count only drops once its high half follows.
                    // Example: with the cursor at 4 after "ab😀" and beforeLength 1, the walk sees
                    // the low half at 3 and then the high half at 2, so start ends at 2 and the
                    // emoji is covered whole.
                    while (characterCount != 0) {
                        // Running off the front with count left clamps to 0, unless the walk
                        // stopped between the two halves of a pair.
                        if (--start < 0) {
                            if (previousIsSurrogate) {
                                start = -1
                            } else {
                                start = 0
                            }
                            break
                        }
                        val codeUnit = fromText[start]
                        if (previousIsSurrogate) {
                            if (!Character.isHighSurrogate(codeUnit)) {
                                start = -1
                                break
                            }
                            --characterCount
                            previousIsSurrogate = false
                        } else if (!Character.isSurrogate(codeUnit)) {
                            --characterCount
                        } else {
                            // A high surrogate with no low half to its right is a broken pair.
                            if (Character.isHighSurrogate(codeUnit)) {
                                start = -1
                                break
                            }
                            previousIsSurrogate = true
                        }
                    }
                }
                previousIsSurrogate = false
                characterCount = maxOf(afterLength, 0)

                val fromText1 = editable
                val toText = fromText1.length

                if (end < 0 || toText < end) {
                    end = -1
                } else {
                    // Mirror of the backward walk. A high surrogate advances end and must be
                    // followed by a low one, and end stops just past the last counted unit.
                    while (characterCount != 0) {
                        // Reaching the end clamps to the text length, except in the middle of a
                        // pair.
                        if (end >= toText) {
                            if (previousIsSurrogate) {
                                end = -1
                            } else {
                                end = toText
                            }
                            break
                        }

                        val codeUnit1 = fromText1[end]
                        if (previousIsSurrogate) {
                            if (!Character.isLowSurrogate(codeUnit1)) {
                                end = -1
                                break
                            }
                            --characterCount
                            ++end
                            previousIsSurrogate = false
                        } else if (!Character.isSurrogate(codeUnit1)) {
                            --characterCount
                            ++end
                        } else {
                            if (Character.isLowSurrogate(codeUnit1)) {
                                end = -1
                                break
                            }
                            ++end
                            previousIsSurrogate = true
                        }
                    }
                }

                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Plain mode clamps to the text bounds. For example, cursor 2, beforeLength 5 and
                // afterLength 5 on a 4-char text give the range 0..4.
                start = maxOf(start - beforeLength, 0)
                end = minOf(end + afterLength, editable.length)
            }

            // Each span overlapping the range stretches start and end, so the deletion never
            // leaves part of a span behind.
            val spans = editable.getSpans(start, end, FontSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val st = editable.getSpanStart(span)
                    val en = editable.getSpanEnd(span)

                    start = minOf(st, start)
                    end = maxOf(en, end)
                }
                start = maxOf(start, 0)
                end = minOf(end, editable.length)

                // Groups the deletion into one batch on the input connection; ic must be non-null
                // whenever a span is found.
                ic!!.beginBatchEdit()

                editable.delete(start, end)

                ic.endBatchEdit()
                return true
            }
            // No span overlapped the range, so nothing is deleted even though the range was valid.
            return false
        }

        @JvmStatic
        fun getAppContext(): Context
            = IMClient.context

        /**
         * Returns the first MessageState whose code equals value. first throws
         * NoSuchElementException when no entry matches.
         */
        @JvmStatic
        fun fromValue(value: Int): MessageState {
            return MessageState.entries.first { it.code == value }
        }

        /**
         * Convert [java.util.logging.Level] to `android.util.Log` priority.
         */
        @JvmStatic
        fun java.util.logging.Level.toAndroidLogPriority(): Int {
            // The thresholds follow the standard Level values. FINEST 300 and FINER 400 map to
            // VERBOSE, FINE 500 and CONFIG 700 to DEBUG, INFO 800 to INFO, WARNING 900 to WARN,
            // and SEVERE 1000 or higher to ERROR.
            val intValue = this.intValue()
            return when {
                intValue < 800 -> {
                    if (intValue < 500) {
                        android.util.Log.VERBOSE
                    } else {
                        android.util.Log.DEBUG
                    }
                }
                intValue < 900 -> android.util.Log.INFO
                intValue < 1000 -> android.util.Log.WARN
                else -> android.util.Log.ERROR
            }
        }
    }
    
    private fun consume(value: Any?) {

    }

    /**
     * GET_SIGNATURES makes the package manager fill signatures. A null packageName throws at the
     * !!, and a package that is not installed throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String?): Array<Signature>? {
        val flags = PackageManager.GET_SIGNATURES
        val packageInfo = pm.getPackageInfo(packageName!!, flags)
        return packageInfo.signatures
    }

    /**
     * kind 1 gives a mutable set, 2 a list, 3 a concurrent map, and any other kind a plain mutable
     * map.
     */
    override fun createCollection() = when (kind) {
        1 -> mutableSetOf<Any>()
        2 -> mutableListOf<Any>()
        3 -> ConcurrentHashMap<Any, Any>()
        else -> mutableMapOf<Any, Any>()
    }

    /** The calendar permission's answer (ChoiceCallback kind 4 asks with kind 12): granted, the day's events are read. */
    override fun onGranted(granted: ArrayList<*>, allGranted: Boolean) = sendBatch(granted, allGranted)

    override fun onDenied(denied: ArrayList<*>) {
    }

    /**
     * Starts one coroutine that runs ActionCoroutine(0, null) in a fresh scope on
     * Dispatchers.Default.
     */
    override fun sendBatch(events: ArrayList<*>, fromDbDispatcher: Boolean) {
        val dispatcherHolder = Dispatchers.IO
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default), ActionCoroutine(0, null) as Function2<*, *, *>)
    }

    /**
     * Suspends while ClientProfileApi fetches the profile for the current client's cid, then
     * stores the mapped entity through MsgDataManager's saveProfile.
     */
    suspend fun fetchUserProfile() {
        val cid = IMClient.provider.singleton.cid
        if (TextUtils.isEmpty(cid)) {
            PushUtils.logAndReport("MainRepository", "cid is empty")
            return  // 防御：如果 cid 为空，直接返回，避免无意义请求
        }

        // 调用接口（挂起函数），等待接口返回
        val profileDto = ClientProfileApi.getUserProfileByCid(cid!!)

        // 转换并保存数据（仅在 DTO 不为 null 时执行）
        if (profileDto != null) {
            val profileEntity = profileDto.toUserProfile()
            val lazyInstance = MessagePreview.lazyInstance
            MsgDataManager.getInstance().saveProfile(profileEntity)
        }
    }

    /**
     * Every kind, listed or not, skips exactly when the gate is closed, so kind does not change
     * the result.
     */
    override fun shouldSkip(gate: RequestGate, value: JSONObject): Boolean{
        return when (kind) {
            23 -> !gate.isOpen()
            24 -> !gate.isOpen()
            25 -> !gate.isOpen()
            26 -> !gate.isOpen()
            else -> !gate.isOpen()
        }
    }

    /**
     * A null call logs nothing. Otherwise the request URL and then the exception message are
     * reported, which relies on the call being an HttpCall.
     */
    override fun onFailure(call: NetworkCall?, e: IOException) {
        if (call != null) {
            PushUtils.logAndReport(
                "BaseReport",
                "onError " + (call as HttpCall).request.url,
            )
            PushUtils.logAndReport("BaseReport", "onError " + e.message)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: NetworkCall?, response: HttpResponse) {
        // The body is closed without being read, and a null body is left alone.
        val body = response.body
        if (body != null) {
            body.close()
        }
    }

    /**
     * Every wake-up is logged first; a null appData or empty paramsData stops there. Otherwise
     * paramsData is parsed as query parameters, and a non-empty joinClassId causes a class_page
     * route to be posted to the Scheduler after 500 ms. Example: "joinClassId=42" posts a route
     * carrying "joinClassId=42".
     */
    override fun onWakeUp(appData: AppData?) {
        PushUtils.logAndReport(
            "ShareTrace",
            "onWakeUp appData=" + appData?.toString())
        if (appData == null) {
            return
        }

        val paramsData = appData.paramsData
        if (TextUtils.isEmpty(paramsData)) {
            return
        }
        val paramsMap = AppUtils.parseQueryParams(paramsData)
        if (!TextUtils.isEmpty(paramsMap["joinClassId"] as CharSequence?)) {
            val joinClassId = paramsMap["joinClassId"]
            PushUtils.logAndReport("ShareTrace", "KEY_JOIN_CLASS_ID")
            val routeEvent = RouteEvent("class_page", "joinClassId=$joinClassId")

            val defaultCode = LogUtils.DEFAULT_CODE
            Scheduler.postDelayed(DelayedAction(2, routeEvent), 500L)
        }
    }

    /**
     * Kind 16 prints to standard output with the level in brackets, and every other kind writes to
     * logcat under the EventBus tag. Level.OFF is skipped because its intValue is
     * Integer.MAX_VALUE, which the mapping would otherwise turn into ERROR.
     */
    fun log(level: java.util.logging.Level, message: String) {
        when (kind) {
            16 -> {
                println("[$level] $message")
            }
            else -> {
                if (level != Level.OFF) {
                    android.util.Log.println(level.toAndroidLogPriority(), "EventBus", message)
                }
            }
        }
    }

    /**
     * Routes the same way as log, but also writes the stack trace: printed after the message on
     * stdout, or appended after a newline for logcat.
     */
    fun logWithThrowable(level: java.util.logging.Level, message: String, throwable: Throwable) {
        when (kind) {
            16 -> {
                val out = System.out
                out.println("[$level] $message")
                throwable.printStackTrace(out)
            }
            else -> {
                if (level != Level.OFF) {
                    android.util.Log.println(level.toAndroidLogPriority(), "EventBus", "$message\n${android.util.Log.getStackTraceString(throwable)}")
                }
            }
        }
    }

    /**
     * Kind 13 reports a fixed name; every other kind keeps the default Object text.
     */
    override fun toString() = when (kind) {
        13 -> "EmptyConsumer"
        else -> super.toString()
    }

    override fun onActionClicked(action: Int, payload: String?) {
        // Only action 1 does anything: it opens the /main/setting_activity route through ARouter.
        if (action == 1) {
            ARouter.getInstance().build("/main/setting_activity").navigation()
        }

    }

    /**
     * Maps resultCode to its constant name. Codes 6, 7 and 8 are logged as errors with result
     * passed as the Throwable, so for those codes result must be a Throwable or null. Other codes
     * are logged at debug level, with an empty message for codes outside the table, such as 9.
     */
    override fun onResult(result: Serializable?, resultCode: Int) {
        val resultString: String
        when (resultCode) {
            1 -> resultString = "RESULT_INSTALL_SUCCESS"
            2 -> resultString = "RESULT_ALREADY_INSTALLED"
            3 -> resultString = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultString = "RESULT_NOT_WRITABLE"
            5 -> resultString = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultString = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultString = "RESULT_IO_EXCEPTION"
            8 -> resultString = "RESULT_PARSE_EXCEPTION"
            10 -> resultString = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultString = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> resultString = ""
        }
        if ((resultCode == 6)
            || (resultCode == 7)
            || (resultCode == 8)
        ) {
            Log.e("ProfileInstaller", resultString, result as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultString)
        }
    }
}
