/*
 * Bundles several small roles in one class, with the integer kind choosing behaviour. The roles
 * are a container factory, a cache-refresh policy, a reachability probe, a ViewModel factory, a
 * window-insets listener and lazy accessors for shared stores. probe() sends a HEAD request to
 * each configured URL and races it against a scheduled TimeoutTask. For each URL, the task and the
 * response handler share a one-element flag, and one ProbeCounter is shared by all per-URL
 * callbacks. The companion object holds a double-checked lazy instance, a byte-level binary search
 * over sorted rule lines, a clipboard-then-launch helper and converter registration.
 * getPrimaryStore, getClock and getSecondaryStore each create a static instance under
 * double-checked locking, and they need ContextHolder.context to be set first.
 */
package app.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import actions.Action
import kotlinx.coroutines.Dispatchers
import app.coroutine.CoroutineLauncher
import cache.RefreshPolicy
import app.response.ResponseInfo as CacheEntry
import com.google.gson.internal.LinkedTreeMap as FlaggedInstance
import app.callback.InstanceFactory
import app.callback.ActionDispatcher as TaggedCallback
import compat.ViewController
import app.context.ContextHolder
import conversion.ConverterRegistry
import converters.BasicConverter
import converters.KindedConverter
import app.core3.TaggedHolder as ProbeCallback
import http.HttpRequest
import jobs.DeferredTask
import listeners.ProbeListener
import listeners.StartupBlock
import network.NetworkConfig
import options.RequestOptions
import app.batch.CompletionCounter as ProbeCounter
import probing.SchedulerHolder
import reachability.Probe
import responses.ProbeResponseHandler
import results.ResultHandler
import app.message.MsgDataManager2 as PrimaryStore
import app.message.ServerClock
import storage.SecondaryStore
import app.context.ContextHolder as Globals
import app.schedule.Scheduler
import timeouts.TimeoutTask
import timing.Stopwatch
import app.activity.ActivityStack as ActivityTracker
import app.upload.UploadTask as HttpClient
import app.toast.ToastUtil as Toasts
import viewmodels.DefaultViewModel

import com.google.android.material.internal.ViewUtils

import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject

class AppHelper : InstanceFactory, RefreshPolicy, Probe, ViewModelProvider.Factory, ResultHandler,
    ViewUtils.OnApplyWindowInsetsListener, Action {

    /**
     * Selects the branch taken in construct, toString and needsRefresh; the view constructor fixes
     * it at 6 and the shared instance uses 0.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(view: View) {
        kind = 6
        // On Android R (API 30) and above a ViewController is built and given the view; below that
        // a TaggedCallback is built with the view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewController(5, view).view = view
        } else {
            TaggedCallback(5, view)
        }
    }


    override fun probe(listener: ProbeListener) {
        val callback = TaggedCallback(20, listener)

        val urls = NetworkConfig.urls

        // A null or empty URL list delivers null straight away, so the listener is answered
        // without any request being made.
        if (urls == null || urls.isEmpty()) {
            callback.deliver(null)
        } else {
            // Iterates a clone, so the loop is not driven by the shared NetworkConfig list itself.
            val urlList = urls.clone()
            // One counter for the whole probe, with total set to the URL count; every per-URL
            // ProbeCallback gets the same counter.
            val counter = ProbeCounter()
            counter.total = urlList.size
            counter.completed = 0
            counter.finished = false

            for (spec in urlList) {
                val probeCallback = ProbeCallback(counter, 11, callback)

                // A one-element array rather than a Boolean local, so the TimeoutTask and the
                // ProbeResponseHandler both see and change the same flag.
                val timedOut = booleanArrayOf(false)
                // One seconds value serves as the scheduler delay and as each of the three timeout
                // arguments to HttpRequest.
                val timeout = NetworkConfig.instance.timeoutSeconds

                val stopwatch = Stopwatch()
                stopwatch.start()

                val timeoutTask = TimeoutTask(
                    timedOut,
                    stopwatch,
                    probeCallback)

                val unit = TimeUnit.SECONDS

                // With a timeout of 5, the task fires 5 s after the stopwatch was started above.
                SchedulerHolder.scheduler.schedule(timeoutTask, timeout.toLong(),
                    unit)

                // A HEAD request asks only for headers; no body is sent or expected.
                val request = HttpRequest(spec, "HEAD", null, null, timeout, timeout,
                    timeout)

                val httpClient = HttpClient()
                val responseHandler = ProbeResponseHandler(timedOut, spec, probeCallback)

                httpClient.execute(request, RequestOptions(null, true), null,
                    responseHandler)
            }
        }
    }

    /**
     * Extras are ignored; both this overload and the KClass one end in the single-argument create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    /**
     * The cast is unchecked, so whatever T is requested, the result is a DefaultViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DefaultViewModel() as T
    }

    /**
     * Kind 1 gives a TreeSet, 2 an ArrayDeque, 3 a ConcurrentSkipListMap and 4 a TreeMap; any
     * other kind, such as the shared instance's 0, gives a FlaggedInstance built with true.
     */
    override fun construct(): Any {
        when(kind) {
            1 -> return TreeSet<Any>()
            2 -> return ArrayDeque<Any>()
            3 -> return ConcurrentSkipListMap<Any, Any>()
            4 -> return TreeMap<Any, Any>()
            else ->return FlaggedInstance<Any, Any>(true)
        }
    }

    /**
     * Returns an ArrayList whatever the kind.
     */
    fun newInstance(): Any {
        return ArrayList<Any>()
    }

    fun accepts(charSequence: CharSequence?): Boolean {
        return false
    }

    override fun perform() {
    }

    /**
     * Only kind 13 has its own label; every other kind falls back to Object.toString.
     */
    override fun toString(): String {
        when(kind) {
            13 -> return "EmptyAction"
            else ->return super.toString()
        }
    }

    override fun onResult(serializable: Serializable?, i: Int) {
    }

    /**
     * Starts StartupBlock in a fresh IO-dispatcher scope with this helper and the context, and
     * returns without waiting for it.
     */
    fun launchTask(type: Int, context: Context) {
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.IO), StartupBlock(type, this, context, null))
    }

    override fun onApplyWindowInsets(
        view: View?,
        insets: WindowInsetsCompat?,
        initialPadding: ViewUtils.RelativePadding?
    ): WindowInsetsCompat {
        // Adds the system bottom inset to the original bottom padding, so padding 16 with an inset
        // of 48 becomes 64; initialPadding is changed in place.
        val paddingBottom = initialPadding!!.bottom
        initialPadding.bottom = insets!!.systemWindowInsetBottom + paddingBottom

        // Layout direction 1 is right-to-left, where start is the right edge, so the right inset
        // goes to start. With left 0 and right 24, start grows by 24 in RTL and end grows by 24 in
        // LTR.
        val rtl = view!!.layoutDirection == 1
        val systemBarLeft = insets.systemWindowInsetLeft
        val systemBarRight = insets.systemWindowInsetRight
        if (rtl) {
            val start = systemBarRight
            val end = systemBarLeft
            initialPadding.start += start
            initialPadding.end += end
        } else {
            val start = systemBarLeft
            val end = systemBarRight
            initialPadding.start += start
            initialPadding.end += end
        }

        // Applied as relative padding so the start and end values computed above land on the
        // correct sides.
        view.setPaddingRelative((initialPadding.start), (initialPadding.top), (initialPadding.end),
            (initialPadding.bottom))

        // The insets are returned as received, not consumed.
        return insets
    }

    /**
     * Kind 24 asks for a refresh unless the JSON is present, holds both etag and md5, and the
     * entry is valid. If etag is read but md5 is missing, the JSONException leaves md5 null, so a
     * refresh is requested. Every other kind refreshes exactly when the entry is invalid.
     */
    override fun needsRefresh(entry: CacheEntry, jSONObject: JSONObject?): Boolean {
        when(kind) {
            24 -> {
                var z = true
                if (jSONObject != null) {
                    var etag: String? = null
                    var md5: String? = null
                    try {
                        etag = jSONObject.getString("etag") // json 解析
                        md5 = jSONObject.getString("md5")
                    } catch (unused: JSONException) {
                    }
                    if (entry.isValid() && etag != null && md5 != null) {
                        z = false
                    }
                }
                return z
            }
            25 -> return !entry.isValid()
            26 -> return !entry.isValid()
            else -> return !entry.isValid()
        }
    }

    companion object {
        /**
         * Volatile so that the unlocked first check in INSTANCE does not see a partly built
         * instance.
         */
        @Volatile
        @JvmField
        var sharedInstance: AppHelper? = null

        @JvmField
        var alternateInstance: AppHelper? = null

        // Double Check(DCL) - 使用 Synchronized
        val INSTANCE: AppHelper?
            @JvmStatic get() {
                // Locks the class object, which is the same monitor getPrimaryStore uses; the
                // instance is created with kind 0.
                if (sharedInstance == null) {
                    synchronized(AppHelper::class.java) {
                        if (sharedInstance == null) {
                            sharedInstance = AppHelper(0)
                        }
                    }
                }
                return sharedInstance
            }

        // Binary search over newline-separated, sorted rules for the labels starting at labelIndex.
        @JvmStatic
        fun findDomainRule(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets, not line numbers; each round moves from mid back to
            // the start of the line that contains it.
            var low = 0
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back to the previous newline (byte 10); on the first line mid reaches -1,
                // so lineStart is 0. In "a\nb\n", mid 2 steps back to 1, giving lineStart 2.
                while (mid > -1 && bytes[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                // Scans forward for the line's closing newline, which requires each line to be
                // non-empty and the data to end with a newline.
                var lineOffset = 1
                var lineEnd: Int
                while (true) {
                    lineEnd = lineStart + lineOffset
                    if (bytes[lineEnd] == 10.toByte()) {
                        break
                    }
                    lineOffset++
                }
                val lineLength = lineEnd - lineStart
                // Compares the labels from labelIndex onward, joined by dots, against the line
                // byte by byte as unsigned values; a positive compareResult means the key sorts
                // after the line.
                var currentLabel = labelIndex
                var expectDot = false
                var byteInLabel = 0
                var byteInLine = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        // Byte 46 is the dot placed between labels; byteInLabel was set to -1 so
                        // that the increment below brings it back to 0.
                        labelByte = 46
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][byteInLabel].toInt() and 0xff
                    }
                    compareResult = labelByte - (bytes[lineStart + byteInLine].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    byteInLine++
                    byteInLabel++
                    if (byteInLine == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size != byteInLabel) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    byteInLabel = -1
                }
                // A key greater than the line moves low past this line; a smaller key sets high to
                // mid, which is the newline before the line.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // On an equal prefix the remaining lengths decide. Labels ["b","c"] against
                    // line "b.c" both end with 0 bytes left, so "b.c" is returned; more key bytes
                    // left means searching later lines, and fewer means searching earlier ones.
                    val lineBytesLeft = lineLength - byteInLine
                    var labelBytesLeft = labels[currentLabel].size - byteInLabel
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            val charset = StandardCharsets.UTF_8
                            return String(bytes, lineStart, lineLength, charset)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun shareToWeChat(helper: AppHelper, context: Context, content: String) {
            // Shows a toast saying the invitation text was copied, then places content on the
            // clipboard before trying to open the other app.
            Toasts.show(
                context,
                "邀请文案复制成功，请去班级群发送"
            )

            val cm: ClipboardManager =
                Globals.application().baseContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("Q_assistant", content))

            val intent = Intent()
            // An explicit component aimed at another app's launcher activity; NEW_TASK is added
            // because the start may come from a non-activity context.
            intent.setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If starting the activity throws, for example because the component does not
                // exist, the catch shows a toast saying the app is not installed.
                ActivityTracker.instance.currentActivity().startActivity(intent)
                // Posted 500 ms later, and only reached if startActivity did not throw.
                Scheduler.postDelayed(DeferredTask(3), 500L)
            } catch (e: Exception) {
                Toasts.show(
                    Globals.application().baseContext,
                    "微信未安装，请先安装微信"
                )
            }
        }

        @JvmStatic
        fun registerConverters() {
            // BasicConverter is registered first, then a KindedConverter of kind 2.
            ConverterRegistry.getInstance().register(BasicConverter())
            ConverterRegistry.getInstance().register(KindedConverter(2))
        }
    }

    /**
     * Double-checked creation of the store under the AppHelper class lock, shared with INSTANCE;
     * the store is built from ContextHolder.context.
     */
    fun getPrimaryStore(): PrimaryStore {
        var store = PrimaryStore.instance
        if (store == null) {
            synchronized(AppHelper::class.java) {
                store = PrimaryStore.instance
                if (store == null) {
                    store = PrimaryStore(ContextHolder.context)
                    PrimaryStore.instance = store
                }
            }
        }
        return store!!
    }

    /** getPrimaryStore under the names the IM code uses (MsgDataManager2.sharedPool). */
    fun get(): PrimaryStore = getPrimaryStore()

    /**
     * These aliases all return the same object as getPrimaryStore.
     */
    fun getInstance(): PrimaryStore = getPrimaryStore()

    fun current(): PrimaryStore = getPrimaryStore()

    fun acquire(): PrimaryStore = getPrimaryStore()

    /** The shared ServerClock (ServerClock.LOCK's role), made on first use. */
    fun getClock(): ServerClock {
        var clock = ServerClock.instance
        if (clock == null) {
            // Locks this AppHelper instance, not the class object used by getPrimaryStore.
            synchronized(this) {
                clock = ServerClock.instance
                if (clock == null) {
                    clock = ServerClock(ContextHolder.context)
                    ServerClock.instance = clock
                }
            }
        }
        return clock!!
    }

    fun getSecondaryStore(): SecondaryStore {
        var store = SecondaryStore.instance
        if (store == null) {
            // Same pattern as getClock, locking this instance and building from
            // ContextHolder.context.
            synchronized(this) {
                store = SecondaryStore.instance
                if (store == null) {
                    store = SecondaryStore(ContextHolder.context)
                    SecondaryStore.instance = store
                }
            }
        }
        return store!!
    }
}
