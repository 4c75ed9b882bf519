/*
 * Holds the main screen's IM state and drives login on the IM client. handleIntent logs a
 * launching intent and routes its data Uri to ProfileNameFormatter, optionally replacing it with
 * one from a push payload. As a lifecycle observer it pauses the message list on pause; on resume
 * it republishes the login flag, clears the error and reconnects. Both lifecycle steps do nothing
 * while the privacy guide is shown. tryLogin resolves a cid, logs its callers and sends a
 * ClientOpen request once the socket is connected, and ImClientListener calls it again when the
 * client closes.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtalio.common.bean.UserInfo;
import com.ixtalio.qzhuli.bean.KPushExtra;
import com.zenranor.im.core.Im;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.conversation.ProfileNameFormatter;
import app.core2.AppUtils;
import kotlin.Lazy;
import app.im.ConnectionState;
import app.im.IMClient;
import kotlin.collections.CollectionsKt;
import app.log.PushUtils;
import app.message.MessageList;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import okhttp3.WebSocket;
import app.profile2.TypedCallbacks;
import app.strings.StringHelpers;
import app.teen.UserStorage;
import app.teen.Stores;
import app.teen.Accounts;
import okio.ByteString;

public final class MainViewModel2 extends ViewModel implements DefaultLifecycleObserver {
    public final TypedCallbacks cache = new TypedCallbacks(10);
    /**
     * Null unless assigned elsewhere; each use here checks for null first.
     */
    public IMClient imClient;

    /**
     * Receives status text both from tryLogin and from ImClientListener.
     */
    public final MutableLiveData connectionState = new MutableLiveData();
    public final MutableLiveData loggedIn = new MutableLiveData();
    /**
     * Reset to an empty string on each resume; ImClientListener posts peer state text here.
     */
    public final MutableLiveData errorMessage = new MutableLiveData();

    public final ImClientListener listener = new ImClientListener(this);

    public final void handleIntent(Intent intent) {
        cache.getClass();
        // A null intent leaves data, extras, action and type null, so only the logging and
        // handleUri(null, false) run.
        Uri data = intent != null ? intent.getData() : null;
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        String action = intent != null ? intent.getAction() : null;
        PushUtils.logAndReport("MainRepository", "bundle " + extras);
        PushUtils.logAndReport("MainRepository", "intent" + intent);
        String type = intent != null ? intent.getType() : null;
        if (extras != null) {
            String string = extras.getString("extraMap");
            if (!TextUtils.isEmpty(string)) {
                PushUtils.logAndReport("MainRepository", String.valueOf(string));
            }
            // If the push payload parses to a KPushExtra with a non-empty name, that name becomes
            // the Uri to handle, replacing the intent's own data.
            KPushExtra kPushExtra = (KPushExtra) AppUtils.parseObjectByFastJson(KPushExtra.class, string);
            if (kPushExtra != null && !TextUtils.isEmpty(kPushExtra.getName())) {
                data = Uri.parse(kPushExtra.getName());
            }
            PushUtils.logAndReport("MainRepository", "extraMap: " + string);
            for (String str : extras.keySet()) {
                PushUtils.logAndReport("MainRepository", "bundle key:" + str + " value:" + extras.get(str));
            }
        }
        PushUtils.logAndReport("MainRepository", " initScheme data uri: " + data + action + type);
        ProfileNameFormatter.handleUri(data, false);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // The message list is not paused while the privacy guide is shown.
        if (!Stores.DEFAULT.isPrivacyGuideShown()) {
            Lazy lazyValue = MsgDataManager.instance;
            MessageList messageList = MessagePreview.getInstance().conversationStore;
            // Only an existing, active list is paused.
            if (messageList != null && messageList.active) {
                messageList.pause();
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (Stores.DEFAULT.isPrivacyGuideShown()) {
            return;
        }
        MutableLiveData loggedInData = this.loggedIn;
        IMClient client = this.imClient;
        // TRUE only when a client exists and its loggedIn flag is set; a null client yields FALSE
        // rather than null.
        loggedInData.setValue(Boolean.valueOf(Objects.equals(client != null ? Boolean.valueOf(client.loggedIn) : null, Boolean.TRUE)));
        this.errorMessage.setValue("");
        IMClient iMClient = this.imClient;
        if (iMClient != null) {
            // Called on every resume, without checking the client's state first.
            iMClient.connect();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public final void tryLogin() {
        String cid;
        UserStorage accountStore = Accounts.account;
        // A signed-in user's cid is preferred, otherwise the visitor's cid is used. A missing info
        // object or an empty cid gives "".
        if (accountStore.isLoggedIn()) {
            UserInfo userInfo = accountStore.getUserInfo();
            cid = (userInfo == null || TextUtils.isEmpty(userInfo.getCid())) ? "" : userInfo.getCid();
        } else {
            cid = (accountStore.getVisitorInfo() == null || TextUtils.isEmpty(accountStore.getVisitorInfo().getCid())) ? "" : accountStore.getVisitorInfo().getCid();
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Worked example: a stack of 10 frames gives length 8, so frames 2 to 9 are kept, and the
        // first three of those are logged.
        int length = stackTrace.length - 2;
        if (length < 0) {
            length = 0;
        }
        if (length < 0) {
            String message = StringHelpers.concat(length, "Requested element count ", " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        // The last "length" frames: every caller except the two innermost frames.
        List takeLast;
        if (length == 0) {
            takeLast = EmptyList.INSTANCE;
        } else {
            int size = stackTrace.length;
            if (length >= size) {
                takeLast = ArraysKt.toList(stackTrace);
            } else if (length == 1) {
                takeLast = CollectionsKt.listOf(stackTrace[size - 1]);
            } else {
                ArrayList list = new ArrayList<>(length);
                for (int i = size - length; i < size; i++) {
                    list.add(stackTrace[i]);
                }
                takeLast = list;
            }
        }
        // At most three frames are logged. Each is rendered by StackTraceFormatter, and they are
        // joined with " <- " and a line break.
        PushUtils.logInfo("MainActivity", "tryLogin called from: "
                + CollectionsKt.joinToString((Iterable) CollectionsKt.take((Iterable) takeLast, 3), " <- \n      ", "", "", -1, "...", StackTraceFormatter.INSTANCE)
                + " \n    with cid: " + cid);
        // Without a cid no request is built, and the state text tells observers why.
        if (cid.length() == 0) {
            this.connectionState.setValue("TryLogin GetCid Empty");
            return;
        }
        IMClient iMClient = this.imClient;
        if (iMClient != null) {
            // connected is set to true below when a request is made, so later calls return here
            // instead of sending a second ClientOpen.
            if (iMClient.connected) {
                Log.d("IMClient", "Login already in progress, queueing request");
                return;
            }
            if (iMClient.loggedIn) {
                Log.d("IMClient", "Already logged in: {" + cid + "}");
                return;
            }
            // In any other connection state the call does nothing, and a later call, such as the
            // one ImClientListener makes after a close, has to retry.
            if (iMClient.state == ConnectionState.STATE_CONNECTED) {
                iMClient.connected = true;
                Im.IMRequest request = (Im.IMRequest) Im.IMRequest.newBuilder().setCid(cid).setOperation(Im.IMOperation.ClientOpen).build();
                Log.d("IMClient", "login: ".concat(cid));
                WebSocket webSocket = iMClient.webSocket;
                if (webSocket != null) {
                    ByteString.Companion companion = ByteString.Companion;
                    byte[] byteArray = request.toByteArray();
                    // The serialized protobuf request is sent as a single binary WebSocket frame.
                    ByteString of = companion.of(Arrays.copyOf(byteArray, byteArray.length));
                    webSocket.send(of);
                }
            }
        }
    }
}
