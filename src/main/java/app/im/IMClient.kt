/*
 * Keeps one WebSocket connection to the IM server through OkHttp and turns incoming protobuf
 * messages into local storage, in-app broadcasts and listener calls. connect() starts only from an
 * idle or disconnected state, uses the local server URL when one is set and defaultUrl otherwise,
 * and hands socket events to the ActionDispatcher built from this client. scheduleReconnect()
 * retries with capped exponential backoff on the main-thread handler, and reconnectScheduled keeps
 * more than one retry from being queued at once. onMessageReceived() handles three kinds of
 * message: auxiliary ones are rebroadcast inside the app, streamed text is gathered per message id
 * and its notification throttled, and all others are acked, stored and passed to listeners. Every
 * outgoing request carries clientId, so logOut() and queryConversation() refuse to send while it
 * is empty, and send() drops data while webSocket is null.
 */
package app.im

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.R
import app.callback.ActionDispatcher
import app.core2.ApiUrls
import app.databinding.CameraRegistry
import app.message.MappedFileStore
import app.message.MsgDataManager
import app.message.MsgDataManager2
import app.message.ServerClock
import app.notification.NotificationChannelHelper
import app.profile2.TypedCallbacks
import app.text.format.EventListenerFactoryAdapter
import com.bumptech.glide.NetworkChecker
import com.google.android.material.navigation.NavigationHelper
import com.google.protobuf.InvalidProtocolBufferException
import com.zenranor.im.core.Auxiliary
import com.zenranor.im.core.ConversationOuterClass.Conversation
import com.zenranor.im.core.ConversationOuterClass.ConversationType
import com.zenranor.im.core.ConversationOuterClass.MchInfo
import com.zenranor.im.core.Im
import com.zenranor.im.core.Im.IMRequest
import com.zenranor.im.core.Im.IMResponse
import com.zenranor.im.core.MsgOuterClass.AuxiliaryMsg
import com.zenranor.im.core.MsgOuterClass.Msg
import com.zenranor.im.core.MsgOuterClass.MsgType
import com.zenranor.im.core.MsgOuterClass.Role
import com.zenranor.im.core.MsgOuterClass.StreamContentType
import com.zenranor.im.core.MsgOuterClass.StreamTextMsg
import com.zenranor.im.core.MsgOuterClass.StreamType
import okhttp3.EventListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.WebSocket
import okhttp3.internal.checkDuration
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealCall
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * ctx is used only to build messageStore; the connectivity receiver and most other calls use the
 * application context from TypedCallbacks instead.
 */
class IMClient(ctx: Context){

    /**
     * connect() proceeds only from IDLE or DISCONNECTED and moves to CONNECTING, and
     * queryConversation() requires CONNECTED; it is volatile so a write on one thread is seen by
     * the others.
     */
    @JvmField
    @Volatile
    var state: ConnectionState = ConnectionState.STATE_IDLE

    /**
     * logOut() sends ClientClose only while this is true; setLoggedIn() is the only shown writer.
     */
    @Volatile
    @JvmField
    var loggedIn:Boolean = false
    /**
     * A copy-on-write list, so onMessageReceived can iterate it while addListener() runs on
     * another thread.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<ConversationListener>()
    /**
     * connect() cancels and nulls any previous socket; while this is null, send(), sendAck() and
     * the logout calls do nothing.
     */
    @JvmField
    var webSocket: WebSocket? = null
    /**
     * Sent as cid in every request; while it is null or empty, logOut() and queryConversation()
     * send nothing and the visibility request is skipped.
     */
    @JvmField
    @Volatile
    var clientId:String? = ""

    /**
     * logOut() sets this to false, after which scheduleReconnect() only clears the retry counters
     * and posts nothing.
     */
    @JvmField
    var autoReconnect = true
    /**
     * Counts scheduled retries up to maxReconnectAttempts and is the exponent of the backoff; it
     * is reset when connect() finds the socket already connected.
     */
    @JvmField
    var reconnectAttempts = 0
    /**
     * After this many retries the delay stays at maxReconnectDelay and the counter stops rising.
     */
    @JvmField
    val maxReconnectAttempts = 10  // 最大重连次数
    /**
     * Unit of the backoff and also its floor once jitter is applied.
     */
    @JvmField
    val baseReconnectDelay = 1000L  // 基础重连延迟
    /**
     * Upper bound of the backoff, 60 s, and the fixed delay used after the retry limit is reached.
     */
    @JvmField
    val maxReconnectDelay = 60000L
    /**
     * Passed to the OkHttp builder, which then sends a WebSocket ping at this interval.
     */
    @JvmField
    val pingIntervalMs = 30_000L  // 心跳间隔：30秒

    /**
     * Minimum gap between stream-text notifications; onMessageReceived compares it with now minus
     * lastCallbackTime.
     */
    @JvmField
    val callbackDelay = 200L
    @JvmField
    var lastCallbackTime = 0L
    /**
     * Latest streamed message id per conversation id; it is read and written only while
     * synchronized on the map itself.
     */
    @JvmField
    val lastMessageIds = mutableMapOf<String, Long>()
    /**
     * The single task posted for stream-text updates; it is removed before each post, so at most
     * one copy is pending.
     */
    @JvmField
    val notifyRunnable = DispatchTask(0, this)
    @JvmField
    var connected = false


    // debounce 标记，防止线程 busy-scheduling 重连
    @JvmField
    var reconnectScheduled = false

    /**
     * Registered in init for connectivity broadcasts.
     */
    @JvmField
    val networkReceiver = DispatchReceiver(0, this)

    /**
     * Main-thread handler, so retry tasks, stream notifications and login-state updates all run on
     * the UI thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val messageStore = MappedFileStore(ctx)

    companion object {
        @JvmField
        var defaultUrl = "wss://im.chat.example/ws"
        // Read through context, which throws NullPointerException when this has not been set.
        @JvmField
        var appContext: Context? = null
        @Volatile
        @JvmField
        var instance: IMClient? = null

        // getInstance() returns this holder's singleton, not the instance field.
        @JvmField
        val appHolder = TypedCallbacks(5)

        /** appHolder under the names other callers use */
        @JvmField
        val holder = appHolder
        @JvmField
        val provider = appHolder

        val context: Context
            get() = appContext!!

        @JvmStatic
        fun getInstance(): IMClient = appHolder.singleton

        @JvmStatic
        fun getManager(): IMClient = getInstance()

        /**
         * The IM server on this machine when the app's one setting (ApiUrls.getLocalServer, the back
         * end's base URL) points the app at it: the same host at the next port. Null when unset.
         */
        @JvmStatic
        fun localImUrl(): String? {
            val base = ApiUrls.getLocalServer()?.toHttpUrlOrNull() ?: return null
            return "ws://${base.host}:${base.port + 1}/ws"
        }

        // Checks run in a fixed order: a disabled autoReconnect clears state, missing network or
        // an already queued retry does nothing, and only then is a task posted.
        @JvmStatic
        fun scheduleReconnect(client: IMClient) {
            if (!client.autoReconnect) {
                client.reconnectAttempts = 0
                client.reconnectScheduled = false
            } else if (!NetworkChecker.isNetworkAvailable(TypedCallbacks.getAppContext())) {
                Log.d("IMClient", "Network unavailable, waiting for connectivity")
            } else if (client.reconnectScheduled) {
                Log.d("IMClient", "Reconnect already scheduled, ignoring duplicate request")
            } else {
                // Set before posting, so calls that arrive before the task runs are ignored;
                // connect() clears it when it finds the socket connected.
                client.reconnectScheduled = true
                val attempts = client.reconnectAttempts
                val maxDelay = client.maxReconnectDelay
                if (attempts < client.maxReconnectAttempts) {
                    client.reconnectAttempts = attempts + 1
                    // 指数退避，上限为 maxDelay，加入 ±15% 抖动，下限为基础延迟
                    val backoff = minOf(Math.pow(2.0, attempts.toDouble()).toLong() * client.baseReconnectDelay, maxDelay)
                    // Math.random() - 0.5 lies in [-0.5, 0.5), times 30% of backoff gives at most
                    // ±15%; for a 1000 ms backoff a jitter of -150 would give 850, which the next
                    // line raises back to 1000.
                    val jitter = ((Math.random() - 0.5) * (backoff * 0.3)).toLong()
                    val delay = maxOf(backoff + jitter, client.baseReconnectDelay)
                    Log.d("IMClient", "WebSocket reconnect attempt ${client.reconnectAttempts} scheduled in ${delay}ms")
                    System.currentTimeMillis()
                    client.handler.postDelayed(ClientDispatchTask(client, 0), delay)
                } else {
                    // Past the limit, two tasks are posted, codes 1 and 2, one after maxDelay and
                    // one at once; reconnectAttempts no longer grows here.
                    Log.d("IMClient", "Maximum reconnection attempts (${client.maxReconnectAttempts}) reached, continuing with max delay")
                    client.handler.postDelayed(ClientDispatchTask(client, 1), maxDelay)
                    client.handler.post(ClientDispatchTask(client, 2))
                }
            }
        }

        // Builds a local auxiliary message recording that a member was invited to the group and
        // saves it as if received; it is not sent to the server.
        @JvmStatic
        fun handleGroupMemberAdded(client: IMClient, tgtGroupMemberAdded: Im.TgtGroupMemberAdded) {
            // ackTs is serverTime times 1,000,000 while jetTs keeps the raw value, so ts 5 gives
            // ackTs 5,000,000 and jetTs 5.
            val ts = ServerClock.instance.serverTime
            val groupMsg = Auxiliary.GroupMsg.newBuilder()
                .setInvitor(tgtGroupMemberAdded.invitor)
                .setInviteType(Auxiliary.GroupInviteType.Invitee)
                .build()
            val auxiliaryMsg = AuxiliaryMsg.newBuilder()
                .setType(Auxiliary.AuxiliaryType.Group)
                .setBlob(groupMsg.toByteString())
                .build()
            val msg = Msg.newBuilder()
                .setAckTs(1000L * 1000 * ts)
                .setType(MsgType.Auxiliary)
                .setConversationId(tgtGroupMemberAdded.convId)
                .setBlob(auxiliaryMsg.toByteString())
                .setJetTs(ts)
                .build()
            MsgDataManager.getInstance().saveMsg(msg)
        }

        // Replays messages queued in the pending database over the current socket.
        @JvmStatic
        fun sendPendingMessages(client: IMClient) {
            val dataManager = MsgDataManager.getInstance()
            val pendingMsgs: List<ContentValues>? = if (dataManager.pendingMsgDb == null) {
                null
            } else {
                // Only the query holds pendingMsgLock; sending happens after the lock is released.
                synchronized(dataManager.pendingMsgLock) {
                    dataManager.pendingMsgDb!!.queryPendingMsgs()
                }
            }
            if (pendingMsgs != null) {
                for (values in pendingMsgs) {
                    val msg = values.getAsByteArray("blob_msg")
                    val conv = values.getAsByteArray("blob_conv")
                    try {
                        val parseFrom = Msg.parseFrom(msg)
                        val convParseFrom = Conversation.parseFrom(conv)
                        // Only Text messages are resent; other types are skipped without being
                        // sent.
                        if (parseFrom.type == MsgType.Text) {
                            val build =
                                Im.IMRequest.newBuilder()
                                    .setCid(client.clientId)
                                    .setOperation(Im.IMOperation.ConversationMessageSend)
                                    .setConversation(convParseFrom)
                                    .setMsg(parseFrom)
                                    .build()
                            client.send(ByteString.of(*build.toByteArray()))
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        // A row with an unparsable message or conversation is logged and skipped,
                        // and the loop goes on with the next row.
                        e.printStackTrace()
                    }
                }
            }
        }

        // Records a local auxiliary message for a member leaving the group, with kicker and
        // leaver, using the same timestamp scaling as handleGroupMemberAdded.
        @JvmStatic
        fun handleGroupMemberRemoved(client: IMClient, tgtGroupMemberRemoved: Im.TgtGroupMemberRemoved) {
            val ts = ServerClock.instance.serverTime
            val groupKickMsg = Auxiliary.GroupKickMsg.newBuilder()
                .setKicker(tgtGroupMemberRemoved.kicker)
                .setCid(tgtGroupMemberRemoved.leaver)
                .build()
            val auxiliaryMsg = AuxiliaryMsg.newBuilder()
                .setType(Auxiliary.AuxiliaryType.GroupKick)
                .setBlob(groupKickMsg.toByteString()).build()
            val msg = Msg.newBuilder()
                .setAckTs(1000L * 1000*ts)
                .setType(MsgType.Auxiliary)
                .setConversationId(tgtGroupMemberRemoved.convId)
                .setBlob(auxiliaryMsg.toByteString())
                .setJetTs(ts)
                .build()
            MsgDataManager.getInstance().saveMsg(msg)
        }

        @JvmStatic
        fun sendClientOpenAck(client: IMClient) {
            // Unlike the synthesized messages, ts here is the device's wall clock in milliseconds.
            val request = IMRequest.newBuilder()
                .setOperation(Im.IMOperation.AckClientOpen)
                .setCid(client.clientId)
                .setTs(System.currentTimeMillis()).build()
            client.send(ByteString.of(*request.toByteArray()))
        }

        // Dispatches one received message by type: Auxiliary, StreamText, or anything else.
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun onMessageReceived(
            client: IMClient,
            response: IMResponse,
            msg1: Msg
        ) {
            Log.d("IMClient", "Im.IMOperation.TargetMessageSend ->: $msg1")
            if (msg1.type == MsgType.Auxiliary) {
                Intent()
                    .apply {
                        action = "nut.im.action.auxiliary"
                        // setPackage limits delivery of the broadcast to receivers inside this
                        // app.
                        setPackage(TypedCallbacks.getAppContext().packageName)
                        putExtra("auxiliary_msg", msg1.toByteArray())
                    }.also { TypedCallbacks.getAppContext().sendBroadcast(it) }
            } else if (msg1.type == MsgType.StreamText) {
                val msg = StreamTextMsg.parseFrom(msg1.blob)
                // Stream frames are acked only when the stream ends with done or error; chunk
                // frames get no ack.
                if (msg.type == StreamType.done || msg.type == StreamType.error) {
                    val imOperation = Im.IMOperation.Default
                    client.sendAck(response.ts)
                }
                val aux = Msg.newBuilder()
                    .setAckTs(msg1.ackTs)
                    .setType(MsgType.StreamText)
                    .setConversationId(msg1.conversationId)
                    .setJetTs(msg1.jetTs)
                    .setAckTs(msg1.ackTs)
                    .build()
                val dataManager = MsgDataManager.getInstance()
                val parseFrom = StreamTextMsg.parseFrom(msg1.blob)
                val contentType = parseFrom.contentType
                // Keeps the latest frame for each message id, overwriting the previous one.
                dataManager.streamingMsgs[msg1.id] = parseFrom
                Log.d("StreamingText", "addStreamingMsg [${msg1.id}]: [${parseFrom.text}]")
                val streamingTexts = dataManager.streamingTexts
                // The first frame seen for an id, whatever its type, only seeds the text and adds
                // the message; later frames append, finish or replace it.
                if (streamingTexts.containsKey(msg1.id)) {
                    when (parseFrom.type) {
                        StreamType.chunk -> {
                            val pendingTextMsg = streamingTexts[msg1.id]!!
                            // Pair.first holds the content and second the reasoning; ("Hel", "")
                            // plus a content chunk "lo" becomes ("Hello", ""), while a
                            // reasoning_content chunk would grow second instead.
                            val contentBuilder = StringBuilder(pendingTextMsg.first)
                            val reasonBuilder = StringBuilder(pendingTextMsg.second)
                            when (contentType) {
                                StreamContentType.reasoning_content -> reasonBuilder.append(parseFrom.text)
                                StreamContentType.content -> contentBuilder.append(parseFrom.text)
                                else -> { }
                            }
                            streamingTexts[msg1.id] = Pair(contentBuilder.toString(), reasonBuilder.toString())
                        }
                        StreamType.done -> {
                            Log.d("StreamingText", "getMsgFile $parseFrom updateMessage: $msg1")
                            dataManager.getConversationState(msg1.conversationId).updateMessage(msg1)
                        }
                        StreamType.error -> {
                            // An error drops any content gathered so far and keeps the error text
                            // in the reasoning slot.
                            streamingTexts[msg1.id] = Pair("", parseFrom.text)
                            Log.d("StreamingText", "getMsgFile $parseFrom updateMessage: $msg1")
                            dataManager.getConversationState(msg1.conversationId).updateMessage(msg1)
                        }
                        else -> {}
                    }
                } else {
                    streamingTexts[msg1.id] = when (contentType) {
                        StreamContentType.reasoning_content -> Pair("", parseFrom.text)

                        StreamContentType.content -> Pair(parseFrom.text, "")

                        else -> Pair("", "")
                    }
                    Log.d("StreamingText", "getMsgFile add $msg1")
                    dataManager.getConversationState(msg1.conversationId).addMessage(msg1)
                }

                val convId = msg1.conversationId
                val msgId = msg1.id
                // Posts the notification only if at least callbackDelay has passed since
                // lastCallbackTime; otherwise it relies on the task already pending, though
                // lastMessageIds is still updated for that conversation.
                synchronized(client.lastMessageIds) {
                    client.lastMessageIds[convId] = msgId
                    val now = System.currentTimeMillis()
                    val timeSinceLastCallback = now - client.lastCallbackTime
                    if (timeSinceLastCallback >= client.callbackDelay) {
                        client.handler.removeCallbacks(client.notifyRunnable)
                        client.handler.post(client.notifyRunnable)
                    } else {
                        Log.d("IMClient", "StreamText callback already scheduled")
                    }
                }
            } else {
                // The ack goes out before storing, so a failure while storing does not make the
                // server resend.
                val imOperation = Im.IMOperation.Default
                client.sendAck(response.ts)
                if (msg1.role == Role.Assistant) {
                    MsgDataManager.getInstance().addMsg(msg1)
                } else {
                    MsgDataManager.getInstance().addMsg(msg1)
                }
                val dataManager = MsgDataManager.getInstance()
                // Throws NullPointerException if the conversation store has not been loaded yet.
                val conversationState = dataManager.conversationStore!!.conversations[msg1.conversationId]
                // A message for a conversation not held locally makes the client ask the server to
                // mark that conversation visible.
                if (conversationState == null) {
                    val conversationId = msg1.conversationId
                    val cid = client.clientId
                    // 本地没有该会话时，通知服务端将其设为可见
                    if (!cid.isNullOrEmpty()) {
                        val visibility = Im.ConversationVisibility.newBuilder()
                            .setId(conversationId)
                            .setVisible(true)
                            .build()
                        val request = IMRequest.newBuilder()
                            .setOperation(Im.IMOperation.AckConversationVisible)
                            .setCid(client.clientId)
                            .setBlob(visibility.toByteString())
                            .setTs(ServerClock.instance.serverTime * 1000000L)
                            .build()
                        client.send(ByteString.of(*request.toByteArray()))
                    }
                }

                MsgDataManager2.insertMessage(MsgDataManager2.sharedPool.getInstance(), msg1)

                // The channel must exist on Android 8 and later before any notification can be
                // posted on it, so it is ensured before listeners run.
                ensureNotificationChannel()

                // Each listener gets only the conversation id, after the message has been stored.
                for (listener in client.listeners) {
                    listener.onTargetPeerState(msg1.conversationId)
                }
            }
        }

        // Runs only on API 26 and later; channel id and name come from string resources, and the
        // platform does nothing when a channel with the same id and values already exists.
        @JvmStatic
        fun ensureNotificationChannel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = TypedCallbacks.getAppContext().getString(R.string.notification_channel_id)
                NavigationHelper.ensureInitialized()
                val channel = NotificationChannelHelper.createChannel(TypedCallbacks.getAppContext().getString(R.string.notification_channel_name))
                NotificationChannelHelper.registerChannel(channelId, channel)
                val manager = TypedCallbacks.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
            }
        }

        // Stores a conversation of type Mch built from the merchant message, with imOperation
        // recorded as its creator; nothing is stored when mchDb is null.
        @JvmStatic
        fun storeMchConversation(client: IMClient, tgtMchMsg: Im.TgtMchMsg, imOperation: String) {
            val mchInfo = MchInfo.newBuilder()
                .setAvatar(tgtMchMsg.avatar)
                .setTitle(tgtMchMsg.title)
                .build()
            tgtMchMsg.fromId
            val conversation = Conversation.newBuilder()
                .setCreator(imOperation)
                .setId(tgtMchMsg.fromId)
                .setType(ConversationType.Mch)
                .setExtra(mchInfo.toByteString())
                .build()
            val msgManager = MsgDataManager.getInstance()
            val ts = tgtMchMsg.ts
            val mchDb = msgManager.mchDb
            if (mchDb != null) {
                val id = conversation.id
                val blob = conversation.toByteArray()
                val writableDatabase = mchDb.writableDatabase
                val values = ContentValues()
                values.put("conv_id", id)
                values.put("conv_blob", blob)
                values.put("timestamp", ts)
                // CONFLICT_IGNORE keeps any existing row that the new one would collide with on a
                // unique constraint, and the new row is dropped.
                writableDatabase.insertWithOnConflict(mchDb.tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE)
            }
        }

    }

    init {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered with the application context when the client is built, so connectivity
        // changes reach networkReceiver.
        TypedCallbacks.getAppContext().registerReceiver(networkReceiver, filter)
        Handler(Looper.getMainLooper())
    }

    /**
     * Opens a new WebSocket only from IDLE or DISCONNECTED; when already connected it resets the
     * retry counters, and in any other state it returns at once.
     */
    fun connect() {
        when (state) {
            ConnectionState.STATE_IDLE, ConnectionState.STATE_DISCONNECTED -> {
            }
            ConnectionState.STATE_CONNECTED -> {
                Log.d("IMClient", "Already connected, skipping redundant connection")
                reconnectAttempts = 0
                reconnectScheduled = false
                return
            }
            else -> return
        }

        // Cancel previous WebSocket if exists
        webSocket?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
                Log.d("IMClient", "Error cancelling previous WebSocket: ${e.message}")
            }
            webSocket = null
        }

        // Set before the socket is built, so a second connect() made meanwhile returns at once.
        state = ConnectionState.STATE_CONNECTING

        val clientBuilder = OkHttpClient.Builder()
        // checkDuration turns the interval into milliseconds and throws IllegalArgumentException
        // for a negative or too large value.
        clientBuilder.pingInterval = checkDuration("interval", pingIntervalMs, TimeUnit.MILLISECONDS)
        val okHttpClient = OkHttpClient(clientBuilder)

        val routeDispatcher = CameraRegistry(12)

        val request = routeDispatcher
            .apply { setUrl(localImUrl() ?: defaultUrl) }
            .buildRequest()

        val listener = ActionDispatcher(3, this)
        // Socket events go to the ActionDispatcher built from this client; ping interval and
        // compression threshold come from the configured OkHttp client.
        val realWebSocket = RealWebSocket(TaskRunner.INSTANCE, request, listener, Random(), okHttpClient.pingIntervalMillis.toLong(), null, okHttpClient.minWebSocketMessageToCompress)

        when {
            // OkHttp does not allow the caller to set this header, so the socket is failed through
            // its listener and no connection is attempted.
            request.headers["Sec-WebSocket-Extensions"] != null -> {
                realWebSocket.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null)
            }

            else -> {
                val factory = EventListener.NONE
                val wsBuilder = okHttpClient.newBuilder()
                wsBuilder.eventListenerFactory = EventListenerFactoryAdapter(11, factory)
                // The upgrade runs over HTTP/1.1 only; the checks below follow OkHttp's rules for
                // a protocol list.
                val protocolsCopy = listOf(Protocol.HTTP_1_1).toMutableList()
                if (!protocolsCopy.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !protocolsCopy.contains(Protocol.HTTP_1_1)) {
                    throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy")
                }
                if (protocolsCopy.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocolsCopy.size > 1) {
                    throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy")
                }
                if (protocolsCopy.contains(Protocol.HTTP_1_0)) {
                    throw IllegalArgumentException("protocols must not contain http/1.0: $protocolsCopy")
                }
                if ((protocolsCopy as List<Protocol?>).contains(null)) {
                    throw IllegalArgumentException("protocols must not contain null")
                }
                protocolsCopy.remove(Protocol.SPDY_3)
                // A changed protocol list clears the route database, so routes cached for other
                // protocols are not reused.
                if (protocolsCopy != wsBuilder.protocols) {
                    wsBuilder.routeDatabase = null
                }
                wsBuilder.protocols = Collections.unmodifiableList(protocolsCopy)
                val client = OkHttpClient(wsBuilder)
                val webSocketRequest = request.newBuilder()
                    .header("Upgrade", "websocket")
                    .header("Connection", "Upgrade")
                    .header("Sec-WebSocket-Version", "13")
                    .header("Sec-WebSocket-Extensions", "permessage-deflate")
                    .build()
                // okhttp keeps the socket's key and call private: the socket makes this handshake
                // itself, with its key, and keeps the call so that a later connect() can cancel it.
                realWebSocket.connect(client)
            }
        }
    }

    /**
     * Sends ClientClose and then closes with code 1000; autoReconnect is turned off first, so a
     * later scheduleReconnect() posts nothing.
     */
    fun logOut() {
        if (loggedIn && !clientId.isNullOrEmpty()) {

            val imRequest = Im.IMRequest.newBuilder()
                .setCid(clientId)
                .setOperation(Im.IMOperation.ClientClose)
                .build()
            val data= imRequest.toByteArray()

            Log.d("IMClient", "logOut ${ByteString.of(*data)}")

            autoReconnect = false

            webSocket?.send(ByteString.of(*imRequest.toByteArray()))

            webSocket?.close(1000, "logout")

        }
    }

    /**
     * Returns false without sending when there is no clientId or the socket is not CONNECTED; true
     * means the request was handed to the socket.
     */
    fun queryConversation(): Boolean {
        if (clientId.isNullOrEmpty()) {
            return false
        }

        if (state != ConnectionState.STATE_CONNECTED) {
            return false
        }
        val imRequest = IMRequest.newBuilder()
            .setCid(clientId)
            .setOperation(Im.IMOperation.ConversationQuery)
            .setTs(System.currentTimeMillis())
            .build()
        webSocket?.send(ByteString.of(*imRequest.toByteArray()))
        return true
    }

    /** The client id the server gave at ClientOpen. */
    val cid: String?
        get() = clientId

    /**
     * Same as logOut(), so it does nothing unless logged in with a clientId.
     */
    fun disconnect() = logOut()

    fun addListener(l: ConversationListener) { listeners.add(l) }
    /**
     * OkHttp's send() returns false when the socket is closing or its queue is full; that result
     * is not checked here.
     */
    fun send(bs: ByteString) { webSocket?.send(bs) }

    /** send, under the name the chat menu calls it by */
    fun setLastPayload(bs: ByteString) = send(bs)

    /**
     * Posts StateUpdateTask to the main thread only when the value changes; setting the same value
     * again posts nothing.
     */
    fun setLoggedIn(value: Boolean) {
        if (loggedIn != value) {
            loggedIn = value
            handler.post(StateUpdateTask(this, value, 0))
        }
    }

    /**
     * Echoes back the ts given, which onMessageReceived passes from the response, with operation
     * Ack.
     */
    fun sendAck(ts: Long) {
        send(ByteString.of(*IMRequest.newBuilder()
            .setOperation(Im.IMOperation.Ack)
            .setCid(clientId)
            .setTs(ts)
            .build()
            .toByteArray()))
    }
}
