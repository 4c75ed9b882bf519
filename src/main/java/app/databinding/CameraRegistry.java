/*
 * Serves several unrelated roles, chosen by the constructor or by which fields a caller assigns.
 * The roles are a camera registry that maps lifecycle owners to managed cameras and keeps a stack
 * of active owners, an HTTP request builder, an exchange bridge that reports body events and
 * grades connection failures, an OkHttp download callback, a preview-surface builder, and an
 * attribute map that forwards values to sinks. Each method casts the untyped fields to the types
 * its role needs, so it only works on an instance set up for that role. Every camera method
 * synchronizes on states and builds on findCameraKey. Activation pushes an owner and stops the
 * previous head; removal drops an owner and resumes whichever owner is then at the head.
 */
package app.databinding;

import android.app.ProgressDialog;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

import app.camera.capture.ApiService;
import app.camera.capture.NotificationHelper;
import kotlin.collections.MapsKt;
import app.common.CommonUtils2;
import app.core4.MultiRoleHolder;
import app.engine.Engine;
import app.text.format.CameraListener;
import app.text.format.ClassSyncCoroutine;
import app.text.format.SurfaceSpec;
import androidx.core.util.Preconditions;
import app.util.ViewFinder;

import base.OutputDefaults;
import base.ResultCallback;
import base.SurfaceOutput;

import callbacks.SelectorCallbackHolder;

import cameralifecycle.CameraEntryKey;
import cameralifecycle.CameraKey;
import cameralifecycle.ManagedCamera;

import codec.ConnectionPool;

import com.google.common.util.concurrent.ListenableFuture;

import connection.Connection;
import connection.HttpCall;
import connection.WebSocketStreams;

import coordinator.ModeCoordinator;

import app.conversation.UpdateHelper;

import app.text.FragmentUtils;

import app.futures.FutureCallbackTask;
import app.futures.FutureUtils;

import host.CameraOwner;

import okhttp3.Call;
import okhttp3.Callback;
import http.EventListener;
import http.Exchange;
import http.HeaderChecks;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

import okhttp3.internal.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSink;
import okio.BufferedSource;

import androidx.lifecycle.Lifecycle;

import okhttp3.internal.connection.ExchangeFinder;

import session.Output;
import session.PreviewFuture;
import registry.Sink;
import registry.TranscoderRegistry;

import sync.state.StateHolder;
import sync.state.StateSink;

import executor.ModeExecutor;

import kotlin.text.StringsKt;

import app.control.Halt;

import okhttp3.HttpUrl.Builder;

import usecase.CameraException;
import usecase.CameraIdentifier;
import usecase.UseCaseGroup;

import work.Worker;

/**
 * Implements OkHttp's Callback so a download-role instance can be handed to a call; its two
 * callbacks read states and exchangeFinder as UpdateHelpers, cameras as the download name, and
 * cameraKeys and activeStack as directory and file name.
 */
public final class CameraRegistry implements Callback {
    // These fields hold different objects depending on the constructor that created this instance.
    public Object exchangeFinder;
    // the admin login screen's binding: its button and three fields (the status bar is exchangeFinder)
    public Object loginButton;
    public Object accountInput;
    public Object passwordInput;
    public Object codeInput;
    /**
     * Camera role: HashMap from CameraEntryKey to ManagedCamera. Request role: the method string.
     * Exchange role: the EventListener. Download role: the download name. bindSurface: a
     * MultiRoleHolder.
     */
    public Object cameras;
    /**
     * Camera role: ArrayDeque of owners whose head is the active one. Request role: the
     * RequestBody. Exchange role: the ConnectionPool. Preview role: the Size. Download role: the
     * file name. Attribute role: a second key-to-sink map.
     */
    public Object activeStack;
    /**
     * Camera role: the lock every camera method synchronizes on. Request role: the HttpUrl.
     * Exchange role: the HttpCall. Download role: the UpdateHelper that is told of the result.
     * Attribute role: the value map. Preview role: the SurfaceOutput it creates.
     */
    public Object states;
    /**
     * Camera role: HashMap from each owner's CameraKey to its set of entry keys. Request role: the
     * header registry. Exchange role: the ExchangeFinder. Preview role: the SurfaceSpec. Download
     * role: the directory path. Attribute role: the first key-to-sink map.
     */
    public Object cameraKeys;
    // the create-school screen's binding: its root layout
    public Object root;

    /**
     * Leaves every field null, so a role's fields must be assigned before any of its methods reads
     * them.
     */
    public CameraRegistry() {
    }

    /**
     * Attribute role: copies initialState, so setAttribute never writes into the caller's map.
     * Both sink maps start empty.
     */
    public CameraRegistry(Map initialState) {
        this.states = new LinkedHashMap<>(initialState);
        this.cameras = new LinkedHashMap<>();
        this.cameraKeys = new LinkedHashMap<>();
        this.activeStack = new LinkedHashMap<>();
        this.exchangeFinder = new Worker(0, this);
    }

    public CameraRegistry(int kind) {
        switch (kind) {
            // Kind 11 builds the camera registry; states is a bare Object used only as the lock.
            case 11:
                this.states = new Object();
                this.cameras = new HashMap<>();
                this.cameraKeys = new HashMap<>();
                this.activeStack = new ArrayDeque<>();
                return;
            // Kind 12 builds the request builder with an empty tag map, GET as the default method
            // and an empty header registry.
            case 12:
                this.exchangeFinder = new LinkedHashMap<>();
                this.cameras = "GET";
                this.cameraKeys = new TranscoderRegistry(2);
                return;
            default:
                try {
                    throw null;
                } catch (Exception e) {
                    this.states = new HashMap<>();
                    this.cameras = new HashMap<>();
                    this.cameraKeys = "application/octet-stream";
                    this.activeStack = new NotificationHelper(3);
                    this.exchangeFinder = new ApiService(4);
                    return;
                }
        }
    }

    /**
     * Returns true as soon as one camera under the owner's key has a use case. Returns false when
     * the owner has no key or all its cameras are empty. The lock is reentrant, so the nested
     * findCameraKey call can take it again.
     */
    public boolean hasUseCases(LifecycleOwner owner) {
        synchronized (this.states) {
            CameraKey key = this.findCameraKey(owner);
            if (key != null) {
                for (CameraEntryKey entryKey : (Set<CameraEntryKey>) ((HashMap) this.cameraKeys).get(key)) {
                    ManagedCamera camera = (ManagedCamera) ((HashMap) this.cameras).get(entryKey);
                    if (!camera.getUseCases().isEmpty()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Rejects an existing owner/camera pair through Preconditions (IllegalArgumentException) and
     * rejects a DESTROYED lifecycle before building anything. A group with no use cases is stopped
     * before addCamera registers it.
     */
    public ManagedCamera createLifecycleCamera(CameraOwner lifecycleOwner, UseCaseGroup useCaseGroup) {
        ManagedCamera camera;
        synchronized (this.states) {
            CameraIdentifier cameraId = useCaseGroup.camera;
            CameraEntryKey entryKey = new CameraEntryKey(lifecycleOwner, cameraId);
            Preconditions.checkArgument(((HashMap) this.cameras).get(entryKey) == null,
                    "LifecycleCamera already exists for the given LifecycleOwner and set of cameras");
            if (lifecycleOwner.getLifecycle().getCurrentState() == State.DESTROYED) {
                throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
            }
            camera = new ManagedCamera(lifecycleOwner, useCaseGroup);
            if (((ArrayList) useCaseGroup.getUseCases()).isEmpty()) {
                camera.stop();
            }
            this.addCamera(camera);
        }
        return camera;
    }

    /**
     * Both checks run before anything changes, so an invalid name or value leaves the old header
     * in place. Removing before adding makes this a replace rather than an append.
     */
    public void setHeader(String name, String value) {
        TranscoderRegistry headers = (TranscoderRegistry) this.cameraKeys;
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        headers.removeHeader(name);
        headers.addHeader(name, value);
    }

    /**
     * An empty method is refused. A null body is refused for POST, PUT, PATCH, PROPPATCH and
     * REPORT, and a non-null body is refused whenever CommonUtils2.requiresRequestBody(method) is
     * false. Only after both checks pass are method and body stored.
     */
    public void setMethod(String method, RequestBody body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String message = FragmentUtils.concatThree("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!CommonUtils2.requiresRequestBody(method)) {
            String message = FragmentUtils.concatThree("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        this.cameras = method;
        this.activeStack = body;
    }

    /**
     * Marks the call executed, so a second call throws IllegalStateException, and exits its
     * timeout. It then clears the socket read timeout (0 means no timeout in java.net) and calls
     * noNewStreams before wrapping the connection's source and sink for the WebSocket.
     */
    public WebSocketStreams takeWebSocketStreams() throws SocketException {
        HttpCall call = (HttpCall) this.states;
        if (call.executed) {
            throw new IllegalStateException("Check failed.");
        }
        call.executed = true;
        call.timeout.exit();
        Connection connection = ((ConnectionPool) this.activeStack).getConnection();
        Socket socket = connection.socket;
        Intrinsics.checkNotNull(socket);
        BufferedSource source = connection.source;
        Intrinsics.checkNotNull(source);
        BufferedSink sink = connection.sink;
        Intrinsics.checkNotNull(sink);
        socket.setSoTimeout(0);
        connection.noNewStreams();
        return new WebSocketStreams(source, sink, this);
    }

    /**
     * Sizes a SurfaceTexture to the Size in activeStack and wraps the Surface on it as the
     * SurfaceOutput kept in states. When the output surface's future completes,
     * SelectorCallbackHolder runs on the background executor. The output is attached to the sink
     * and CameraListener is added before the sink is built.
     */
    public PreviewFuture createPreviewSurface() {
        SurfaceTexture texture = new SurfaceTexture(0);
        Size size = (Size) this.activeStack;
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(texture);
        Sink sink = Sink.create((SurfaceSpec) this.cameraKeys, size);
        sink.state.count = 1;
        Output output = new SurfaceOutput(surface);
        this.states = output;
        ListenableFuture future = FutureUtils.fromSurface(output.outputSurface);
        SelectorCallbackHolder callback = new SelectorCallbackHolder(surface, 4, texture);
        ModeExecutor executor = ViewFinder.getBackgroundExecutor();
        future.addListener(new FutureCallbackTask(future, 0, callback), executor);
        sink.attach((SurfaceOutput) this.states, OutputDefaults.DIRECT);
        CameraListener listener = new CameraListener(this);
        sink.listeners.add(listener);
        return sink.build();
    }

    /**
     * Points a new exchange back at this instance; a null result is passed through. On IOException
     * the listener gets responseFailed and trackFailure records the error before it is rethrown to
     * the caller.
     */
    public Exchange openCodec(boolean doExtensiveHealthChecks) throws IOException {
        try {
            Exchange exchange = ((ConnectionPool) this.activeStack).newCodec(doExtensiveHealthChecks);
            if (exchange != null) {
                exchange.exchange = this;
            }
            return exchange;
        } catch (IOException e) {
            ((EventListener) this.cameras).responseFailed((HttpCall) this.states, e);
            this.trackFailure(e);
            throw e;
        }
    }

    /**
     * Any error goes to trackFailure first. Each side is reported only when its done flag is set,
     * and both can be set in one call. For example, responseDone true, e null and 512 bytes gives
     * only responseBodyEnd(call, 512). The call's messageDone decides which IOException, if any,
     * is returned.
     */
    public IOException bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            this.trackFailure(e);
        }
        EventListener listener = (EventListener) this.cameras;
        HttpCall call = (HttpCall) this.states;
        if (requestDone) {
            if (e != null) {
                listener.requestFailed(call, e);
            } else {
                listener.requestBodyEnd(call, bytesRead);
            }
        }
        if (responseDone) {
            if (e != null) {
                listener.responseFailed(call, e);
            } else {
                listener.responseBodyEnd(call, bytesRead);
            }
        }
        return call.messageDone(this, requestDone, responseDone, e);
    }

    /**
     * Linear scan that returns the first key whose owner equals the given owner, or null.
     * addCamera reuses an existing key, so each owner has at most one key.
     */
    public CameraKey findCameraKey(LifecycleOwner owner) {
        CameraKey key;
        synchronized (this.states) {
            Iterator iterator = ((HashMap) this.cameraKeys).keySet().iterator();
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                key = (CameraKey) iterator.next();
            } while (!owner.equals(key.owner));
        }
        return key;
    }

    /**
     * newUseCases must be non-empty. The coordinator is stored before the check, so its
     * operatingMode governs it. Unless that mode is 2, another camera under the same owner that
     * already has use cases causes IllegalArgumentException. A CameraException from detaching or
     * reconfiguring is rethrown as IllegalArgumentException.
     */
    public void updateCameraUseCases(ManagedCamera lifecycleCamera, List newConfigs, List newUseCases,
            ModeCoordinator coordinator) {
        synchronized (this.states) {
            boolean empty = newUseCases.isEmpty();
            Preconditions.checkArgument(!empty);
            this.exchangeFinder = coordinator;
            LifecycleOwner lifecycleOwner = lifecycleCamera.getOwner();
            CameraKey key = this.findCameraKey(lifecycleOwner);
            Set entryKeys = (Set) ((HashMap) this.cameraKeys).get(key);
            ModeCoordinator currentCoordinator = (ModeCoordinator) this.exchangeFinder;
            if (currentCoordinator == null || currentCoordinator.operatingMode != 2) {
                for (CameraEntryKey entryKey : (Set<CameraEntryKey>) entryKeys) {
                    ManagedCamera existingCamera = (ManagedCamera) ((HashMap) this.cameras).get(entryKey);
                    if (!existingCamera.equals(lifecycleCamera) && !existingCamera.getUseCases().isEmpty()) {
                        throw new IllegalArgumentException(
                                "Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                    }
                }
            }
            try {
                lifecycleCamera.group.detach();
                lifecycleCamera.group.setConfig(newConfigs);
                lifecycleCamera.updateUseCases(newUseCases);
            } catch (CameraException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // Lifecycle.State is ordered DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so
            // this matches STARTED and RESUMED.
            if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(State.STARTED) >= 0) {
                this.activateCamera(lifecycleOwner);
            }
        }
    }

    /**
     * The owner may sit anywhere in the deque. After it is removed, the new head, the most
     * recently pushed owner left, is resumed. Example: stack [B, A], remove B, then A is resumed.
     */
    public void removeCamera(LifecycleOwner lifecycleOwner) {
        synchronized (this.states) {
            ((ArrayDeque) this.activeStack).remove(lifecycleOwner);
            this.stopCamera(lifecycleOwner);
            if (!((ArrayDeque) this.activeStack).isEmpty()) {
                this.resumeCamera((LifecycleOwner) ((ArrayDeque) this.activeStack).peek());
            }
        }
    }

    /**
     * An owner without a key is ignored.
     */
    public void stopCamera(LifecycleOwner lifecycleOwner) {
        synchronized (this.states) {
            CameraKey key = this.findCameraKey(lifecycleOwner);
            if (key != null) {
                for (CameraEntryKey entryKey : (Set<CameraEntryKey>) ((HashMap) this.cameraKeys).get(key)) {
                    ManagedCamera camera = (ManagedCamera) ((HashMap) this.cameras).get(entryKey);
                    camera.stop();
                }
                return;
            }
        }
    }

    /**
     * Requires a URL from setUrl. An empty tag map becomes a shared empty map; otherwise the tags
     * are copied into a read-only map, so later changes to the builder's tags do not reach the
     * built Request.
     */
    public Request buildRequest() {
        HttpUrl url = (HttpUrl) this.states;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.cameras;
        Headers headers = Headers.of(((TranscoderRegistry) this.cameraKeys).toStringArray().namesAndValues);
        RequestBody body = (RequestBody) this.activeStack;
        Map tags = (LinkedHashMap) this.exchangeFinder;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new Request(url, method, headers, body, immutableTags);
    }

    /**
     * Reports the failure, then removes this download's name from the active list kept in
     * exchangeFinder.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((UpdateHelper) this.states).onDownloadFailed();
        ((CopyOnWriteArrayList) ((UpdateHelper) this.exchangeFinder).first).remove((String) this.cameras);
    }

    /**
     * Copies the body to the directory in cameraKeys and the file named in activeStack in
     * 2048-byte chunks, creating the directory if needed. The dialog counts kilobytes: 5,000,000
     * bytes gives max 4882, and after the first chunk progress is 2048 / 1024 = 2. Any failure
     * while copying goes to onDownloadFailed. The finally block removes the name from the active
     * list and closes both streams.
     */
    @Override
    public void onResponse(Call call, Response response) {
        try {
            ResponseBody responseBody = response.body();
            String name = (String) this.cameras;
            UpdateHelper activeDownload = (UpdateHelper) this.exchangeFinder;
            UpdateHelper callback = (UpdateHelper) this.states;
            byte[] buffer = new byte[2048];

            File dir = new File((String) this.cameraKeys);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, (String) this.activeStack);

            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = responseBody.source().inputStream();
                long total = responseBody.contentLength();

                ProgressDialog dialog = (ProgressDialog) callback.first;
                dialog.setProgressNumberFormat("%1dKB / %2dKB");
                dialog.setMax((int) total / 1024);

                out = new FileOutputStream(file);
                long current = 0L;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    dialog.setProgress((int) (current / 1024L));
                }
                out.flush();
                callback.onDownloadComplete(file);
            } catch (Exception e) {
                callback.onDownloadFailed();
            } finally {
                ((CopyOnWriteArrayList) activeDownload.first).remove(name);
                Util.closeQuietly(in);
                Util.closeQuietly(out);
            }
        } catch (Throwable throwable) {
            // Throwables from outside the copy (such as reading the body) escape unchanged;
            // rethrow lets checked ones through without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Records the error with the ExchangeFinder, then decides under the connection's lock whether
     * it stops taking exchanges. A CANCEL reset on a canceled call changes nothing; any other
     * non-REFUSED_STREAM reset retires the connection. Other errors retire it only when no
     * exchange is current or it was shut down, and count a route failure only when failureFlag is
     * 0.
     */
    public void trackFailure(IOException e) {
        ((ExchangeFinder) this.cameraKeys).trackFailure(e);
        Connection connection = ((ConnectionPool) this.activeStack).getConnection();
        HttpCall call = (HttpCall) this.states;
        synchronized (connection) {
            if (e instanceof StreamResetException) {
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    // The first refusal raises the count to 1 and keeps the connection; the second
                    // raises it to 2, retires it and counts a route failure.
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.currentExchange == null || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                if (connection.failureFlag == 0) {
                    Connection.connectFailed(call.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    /**
     * Resumes only cameras that have use cases. The owner must already have a key, as it does when
     * reached from activateCamera after hasUseCases or from removeCamera.
     */
    public void resumeCamera(LifecycleOwner lifecycleOwner) {
        synchronized (this.states) {
            CameraKey key = this.findCameraKey(lifecycleOwner);
            for (CameraEntryKey entryKey : (Set<CameraEntryKey>) ((HashMap) this.cameraKeys).get(key)) {
                ManagedCamera camera = (ManagedCamera) ((HashMap) this.cameras).get(entryKey);
                if (!camera.getUseCases().isEmpty()) {
                    camera.resume();
                }
            }
        }
    }

    public void setUrl(String url) {
        if (StringsKt.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            url = Intrinsics.stringPlus("http:", rest);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            url = Intrinsics.stringPlus("https:", rest);
        }
        Builder builder = new Builder();
        builder.parse$okhttp(null, url);
        this.states = builder.build();
    }

    /**
     * A new owner gets one CameraKey, which is also registered as its lifecycle observer; further
     * cameras join that key's entry set. A camera stored under the same entry key would be
     * replaced by put.
     */
    public void addCamera(ManagedCamera lifecycleCamera) {
        synchronized (this.states) {
            LifecycleOwner owner = lifecycleCamera.getOwner();
            CameraIdentifier cameraId = lifecycleCamera.group.camera;
            CameraEntryKey entryKey = new CameraEntryKey(owner, cameraId);
            CameraKey existingKey = this.findCameraKey(owner);
            Set entryKeys;
            if (existingKey != null) {
                entryKeys = (Set) ((HashMap) this.cameraKeys).get(existingKey);
            } else {
                entryKeys = new HashSet<>();
            }
            entryKeys.add(entryKey);
            ((HashMap) this.cameras).put(entryKey, lifecycleCamera);
            if (existingKey == null) {
                CameraKey newKey = new CameraKey(owner, this);
                ((HashMap) this.cameraKeys).put(newKey, entryKeys);
                owner.getLifecycle().addObserver(newKey);
            }
        }
    }

    /**
     * A read-only view of the live map values rather than a copy, so it reflects later changes.
     */
    public Collection getCameras() {
        synchronized (this.states) {
            return Collections.unmodifiableCollection(((HashMap) this.cameras).values());
        }
    }

    /**
     * The value is stored even when no sink exists for the key; each of the two sink maps is told
     * of it only if it holds a sink for that key.
     */
    public void setAttribute(Object value, String key) {
        ((LinkedHashMap) this.states).put(key, value);
        StateSink sink = (StateSink) ((LinkedHashMap) this.cameraKeys).get(key);
        if (sink != null) {
            ((StateHolder) sink).setState(value);
        }
        StateSink flowSink = (StateSink) ((LinkedHashMap) this.activeStack).get(key);
        if (flowSink != null) {
            ((StateHolder) flowSink).setState(value);
        }
    }

    /**
     * Fails fast with a NullPointerException if the engine, callback or output is missing. After
     * start(), engine.output is read and checked again before its surface future is taken;
     * completion runs ClassSyncCoroutine with the callback on the main executor.
     */
    public void bindSurface() {
        Halt.check();
        MultiRoleHolder holder = (MultiRoleHolder) this.cameras;
        Halt.check();
        Engine engine = (Engine) holder.secondary;
        Objects.requireNonNull(engine);
        ResultCallback callback = (ResultCallback) holder.primary;
        Objects.requireNonNull(callback);
        Output output = engine.output;
        Objects.requireNonNull(output);
        output.start();
        Output currentOutput = engine.output;
        Objects.requireNonNull(currentOutput);
        FutureUtils.fromSurface(currentOutput.outputSurface)
                .addListener(new ClassSyncCoroutine(0, callback), ViewFinder.getMainExecutor());
    }

    /**
     * Does nothing for an owner with no use cases. Outside mode 2, the head's cameras are stopped
     * and the owner is moved to the head, removed first so it appears once. Example: stack [A],
     * activate B, A is stopped and the stack becomes [B, A]. In mode 2 nothing is stopped and a
     * non-empty stack is left as is. Either way the owner's cameras are resumed.
     */
    public void activateCamera(LifecycleOwner owner) {
        synchronized (this.states) {
            if (this.hasUseCases(owner)) {
                if (((ArrayDeque) this.activeStack).isEmpty()) {
                    ((ArrayDeque) this.activeStack).push(owner);
                } else {
                    ModeCoordinator coordinator = (ModeCoordinator) this.exchangeFinder;
                    if (coordinator == null || coordinator.operatingMode != 2) {
                        LifecycleOwner activeOwner = (LifecycleOwner) ((ArrayDeque) this.activeStack).peek();
                        if (!owner.equals(activeOwner)) {
                            this.stopCamera(activeOwner);
                            ((ArrayDeque) this.activeStack).remove(owner);
                            ((ArrayDeque) this.activeStack).push(owner);
                        }
                    }
                }
                this.resumeCamera(owner);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // throwable pass. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
