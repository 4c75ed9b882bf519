/*
 * Runs one of fourteen numbered deferred actions, or a default push-intent action, chosen by the
 * integer kind fixed at construction. The three stored objects are cast to different types for
 * each kind: kind 6 reads a focus-metering controller, a future completer and a metering action,
 * while kind 13 reads a tip popup, an activity and a parent view group. Several camera kinds
 * settle a CallbackToFutureAdapter completer, either with a value or with an exception such as
 * CancelledOperationException when the camera is inactive. The other kinds update views, register
 * callbacks or forward their arguments to another object.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.emas.apm.crash.e1_2;
import com.ixtalio.qzhuli.R;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

import cameraimpl.CallbackRegistry;
import cameraimpl.CameraController;
import cameraimpl.FocusMeteringController;
import cameraimpl.FocusResultListener;
import cameraimpl.FocusTimeoutTask;
import cameraimpl.NoOpCaptureCallback;
import cameraimpl.ZoomCropper;
import cameraimpl.ZoomStateHolder;

import common.CancelledOperationException;
import common.MeteringAction;
import common.PreviewSurfaceRequest;
import common.SupportUtils;
import common.SurfaceRequestInfo;

import emoji.EmojiFontLoader;
import emoji.FontRequestConfig;
import text.font.FontRequestWorker;
import emoji.LoadCallbackBridge;

import emojicallback.LoaderCallback;

import java.util.concurrent.ScheduledExecutorService;

import messagedb.MessageState;
import messagedb.MessageRecord;

import app.live.LiveDataHolder;

import options.CaptureOptions;

import output.SurfaceDispatcher;

import preview.SurfaceCallbackHolder;
import preview.SurfaceRequestState;

import kotlin.jvm.internal.Intrinsics;

import session.SessionCallbackDispatcher;
import session.SessionCallbacks;

import sessionconfig.CaptureConfigBuilder;
import sessionconfig.MutableOptions;
import sessionconfig.OptionsSnapshot;
import sessionconfig.SessionCaptureCallback;
import sessionconfig.StateObserver;
import sessionconfig.SurfaceListener;

import surfacecontrol.OutputSurface;
import surfacecontrol.ProcessorNode;

import app.task.TaskCompletionSource;

import tips.TipPopup;

import work.WorkItem;

import worker.CompletionTask;

import zoom.ZoomHandler;

import zoomstate.ZoomSnapshot;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runnable whose action is selected by kind; the three arguments are interpreted per case.
public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 13 have their own case, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The three objects are cast only inside run(), so a task built with objects that do not match
     * its kind fails with ClassCastException when it runs, not when it is created.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is the last argument, after the three objects, which are stored unchanged in the
     * order given.
     */
    public CallbackTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Resets the zoom to 1.0 and fails the request while inactive, otherwise applies the requested ratio.
    private final void applyZoom() {
        ZoomHandler zoomHandler = (ZoomHandler) this.first;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
        ZoomSnapshot snapshot = (ZoomSnapshot) this.third;
        // Zoom needs an active handler. When it is inactive, the ratio is reset to 1.0 under the
        // zoom state's own monitor, so the snapshot taken inside the same block sees 1.0 and not a
        // value written concurrently. When active, the requested ratio goes to the cropper, and
        // the session config is then rebuilt.
        if (!zoomHandler.active) {
            ZoomSnapshot current;
            synchronized ((ZoomStateHolder) zoomHandler.zoomState) {
                ((ZoomStateHolder) zoomHandler.zoomState).setZoomRatio(1.0F);
                current = ZoomSnapshot.from((ZoomStateHolder) zoomHandler.zoomState);
            }
            // The reset snapshot is posted before the completer fails, so observers see ratio 1.0
            // even though the caller's request is rejected.
            zoomHandler.postZoomState(current);
            completer.setException(new CancelledOperationException("Camera is not active."));
        } else {
            ((ZoomCropper) zoomHandler.zoomImpl).applyZoomRatio(snapshot.ratio, completer);
            ((CameraController) zoomHandler.cameraControl).updateSessionConfigSync();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ExpandedReasoningViewHolder holder = (ExpandedReasoningViewHolder) this.first;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    MsgAdapter msgAdapter = (MsgAdapter) this.second;
                    Intrinsics.checkNotNullParameter(msgAdapter, "this$0");
                    MessageRecord stateMsg = (MessageRecord) this.third;
                    Intrinsics.checkNotNullParameter(stateMsg, "$stateMsg");
                    // The task may run after the row was detached or recycled, so the arrow is
                    // only touched while the view is still attached.
                    if (holder.itemView.isAttachedToWindow()) {
                        // The holders map takes a message id to a weak reference to a holder. A
                        // missing entry, a cleared reference or a different holder means the row
                        // now shows another message, and the arrow is left as it is.
                        Reference reference = (WeakReference) msgAdapter.holders.get(stateMsg.msg.getId());
                        Boolean missing = null;
                        if (Intrinsics.areEqual(reference != null ? (RecyclerView.ViewHolder) reference.get() : null, holder)) {
                            MessageRecord current = holder.message;
                            MessageState state = current != null ? current.state : null;
                            // The flag is boxed so that a null message gives null, and
                            // areEqual(null, TRUE) is false.
                            Boolean inProgress = current != null ? Boolean.valueOf(current.blocked) : missing;
                            // The arrow is only ever made visible here, never hidden; a sent or
                            // blocked message is enough.
                            if (state == MessageState.STATE_SEND || Intrinsics.areEqual(inProgress, Boolean.TRUE)) {
                                ((AppCompatImageView) holder.binding.arrow).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    EmojiFontLoader fontLoader = (EmojiFontLoader) this.first;
                    LoaderCallback callback = (LoaderCallback) this.second;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                    fontLoader.getClass();
                    try {
                        // A null provider config is turned into an exception so that it takes the
                        // same failure path as a loading error.
                        FontRequestConfig config = SupportUtils.findFontProvider(fontLoader.context);
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontRequestWorker requestLoader = (FontRequestWorker) config.loader;
                        // The executor is stored under the worker's lock so that other threads
                        // reading it through that lock see the new value.
                        synchronized (requestLoader.lock) {
                            requestLoader.executor = executor;
                        }
                        config.loader.load(new LoadCallbackBridge(callback, executor));
                    } catch (Throwable e) {
                        callback.onFailed(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 2:
                {
                    Executor executor = (Executor) this.second;
                    TaskCompletionSource taskSource = (TaskCompletionSource) this.third;
                    // The callable, executor and completion source are passed through unchanged.
                    e1_2.a((Callable) this.first, executor, taskSource);
                    return;
                }
            case 3:
                {
                    // The work item and completer are wrapped in a CompletionTask, which runs on
                    // the executor held in first rather than on the current thread.
                    CompletionTask completionTask = new CompletionTask((WorkItem) this.second, 20,
                            (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.third);
                    ((Executor) this.first).execute(completionTask);
                    return;
                }
            case 4:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.MutableLiveData) ((LiveDataHolder) this.first).primary;
                    StateObserver previous = (StateObserver) this.second;
                    // observeForever keeps an observer registered until removeObserver is called,
                    // so the previous observer must be removed first or both would receive
                    // updates. LiveData requires observeForever to be called on the main thread.
                    if (previous != null) {
                        liveData.removeObserver(previous);
                    }
                    liveData.observeForever((StateObserver) this.third);
                    return;
                }
            case 5:
                {
                    CallbackRegistry registry = ((CameraController) this.first).callbackRegistry;
                    HashSet callbacks = (HashSet) registry.callbacks;
                    SessionCaptureCallback captureCallback = (SessionCaptureCallback) this.third;
                    // Adding the same callback twice leaves one entry in the set, and the map put
                    // replaces its executor, so the latest executor wins.
                    callbacks.add(captureCallback);
                    ((ArrayMap) registry.executors).put(captureCallback, (Executor) this.second);
                    return;
                }
            case 6:
                {
                    FocusMeteringController controller = (FocusMeteringController) this.first;
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
                    MeteringAction action = (MeteringAction) this.third;
                    // Metering needs an active controller. Otherwise the future fails at once and
                    // no state changes.
                    if (!controller.active) {
                        completer.setException(new CancelledOperationException("Camera is not active."));
                    } else {
                        Rect cropRegion = ((ZoomCropper) controller.cameraControl.zoomHandler.zoomImpl).getCropRegion();
                        Rational aspectRatio;
                        // With no preview aspect ratio, the ratio of the current crop region is
                        // used; for example, a 4000x3000 crop gives 4:3.
                        if (controller.previewAspectRatio != null) {
                            aspectRatio = controller.previewAspectRatio;
                        } else {
                            Rect currentCrop = ((ZoomCropper) controller.cameraControl.zoomHandler.zoomImpl).getCropRegion();
                            aspectRatio = new Rational(currentCrop.width(), currentCrop.height());
                        }
                        List afPoints = action.afPoints;
                        // A missing CONTROL_MAX_REGIONS value counts as 0 regions. The last
                        // argument, 1, 2 or 4, marks the list as AF, AE or AWB.
                        Integer maxAfRegions = (Integer) controller.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                        boolean fallback = false;
                        List afList = controller.getMeteringRectangles(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, cropRegion, 1);
                        List aePoints = action.aePoints;
                        Integer maxAeRegions = (Integer) controller.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                        List aeList = controller.getMeteringRectangles(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, cropRegion, 2);
                        List awbPoints = action.awbPoints;
                        Integer maxAwbRegions = (Integer) controller.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                        List awbList = controller.getMeteringRectangles(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, cropRegion, 4);
                        // The request is rejected only when none of AF, AE and AWB produced a
                        // rectangle; one supported kind is enough to continue.
                        if (afList.isEmpty() && aeList.isEmpty() && awbList.isEmpty()) {
                            completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                        } else {
                            // Before the new request takes over, the old result listener is
                            // detached, the earlier caller's future fails with the cancellation
                            // message, and any pending auto-cancel is stopped, so runningCompleter
                            // holds only the newest caller.
                            FocusResultListener previousListener = controller.sessionListener;
                            ((HashSet) controller.cameraControl.resultCallbacks.callbacks).remove(previousListener);
                            androidx.concurrent.futures.CallbackToFutureAdapter.Completer runningCompleter = controller.runningCompleter;
                            if (runningCompleter != null) {
                                runningCompleter.setException(new CancelledOperationException("Cancelled by another startFocusAndMetering()"));
                                controller.runningCompleter = null;
                            }
                            ((HashSet) controller.cameraControl.resultCallbacks.callbacks).remove(null);
                            Future autoCancelFuture = controller.autoCancelFuture;
                            if (autoCancelFuture != null) {
                                autoCancelFuture.cancel(true);
                                controller.autoCancelFuture = null;
                            }
                            controller.runningCompleter = completer;
                            MeteringRectangle[] emptyRectangles = FocusMeteringController.EMPTY_RECTANGLES;
                            // toArray with an empty typed array returns a new MeteringRectangle
                            // array sized to the list; a list of two points gives a length-2
                            // array.
                            MeteringRectangle[] afRectangles = (MeteringRectangle[]) afList.toArray(emptyRectangles);
                            MeteringRectangle[] aeRectangles = (MeteringRectangle[]) aeList.toArray(emptyRectangles);
                            MeteringRectangle[] awbRectangles = (MeteringRectangle[]) awbList.toArray(emptyRectangles);
                            FocusResultListener currentListener = controller.sessionListener;
                            CameraController cameraControl = controller.cameraControl;
                            ((HashSet) cameraControl.resultCallbacks.callbacks).remove(currentListener);
                            Future pendingAutoCancel = controller.autoCancelFuture;
                            if (pendingAutoCancel != null) {
                                pendingAutoCancel.cancel(true);
                                controller.autoCancelFuture = null;
                            }
                            // The earlier 5-second timeout is cancelled so that it cannot fire
                            // against the new request.
                            Future timeoutFuture = controller.timeoutFuture;
                            if (timeoutFuture != null) {
                                timeoutFuture.cancel(true);
                                controller.timeoutFuture = null;
                            }
                            controller.afRects = afRectangles;
                            controller.aeRects = aeRectangles;
                            controller.awbRects = awbRectangles;
                            long sessionUpdateId;
                            // Any AF rectangle switches to auto-focus mode and marks focus as not
                            // yet done. The session config is updated first, so the trigger
                            // request is sent against the new regions.
                            if ((afRectangles.length > 0 ? 1 : 0) != 0) {
                                controller.afAutoMode = true;
                                controller.focusCompleted = false;
                                sessionUpdateId = cameraControl.updateSessionConfigSync();
                                // The AF trigger capture is submitted only while the controller is
                                // active.
                                if (controller.active) {
                                    CaptureConfigBuilder builder = new CaptureConfigBuilder();
                                    builder.templateType = controller.template;
                                    builder.useRepeatingSurface = true;
                                    MutableOptions options = MutableOptions.create();
                                    CaptureRequest.Key<Integer> afTriggerKey = CaptureRequest.CONTROL_AF_TRIGGER;
                                    // Value 1 is CONTROL_AF_TRIGGER_START, sent once as a single
                                    // request using the controller's template.
                                    Integer afTrigger = 1;
                                    options.insert(CaptureOptions.toOption(afTriggerKey), afTrigger);
                                    CaptureRequest.Key<Integer> aeModeKey = CaptureRequest.CONTROL_AE_MODE;
                                    Integer aeMode = controller.cameraControl.resolveAeMode(1);
                                    options.insert(CaptureOptions.toOption(aeModeKey), aeMode);
                                    builder.addOptions(new CaptureOptions(23, OptionsSnapshot.from(options)));
                                    builder.addCallback(new NoOpCaptureCallback());
                                    controller.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()));
                                }
                            } else {
                                // With no AF regions, focus counts as already complete and no
                                // trigger is sent; only the session config carries the AE and AWB
                                // regions.
                                controller.afAutoMode = false;
                                controller.focusCompleted = true;
                                sessionUpdateId = cameraControl.updateSessionConfigSync();
                            }
                            // The result state is reset before the new listener is attached.
                            controller.focusResultState = 0;
                            // The listener receives true only when resolveAfMode returns 1 for the
                            // requested value 1, together with the id returned by the session
                            // update.
                            boolean afAutoSupported = cameraControl.resolveAfMode(1) == 1 ? true : fallback;
                            cameraControl.addCaptureResultListener(controller.sessionListener = new FocusResultListener(controller, afAutoSupported, sessionUpdateId));
                            // Each start increments the counter and passes the new value to both
                            // scheduled tasks; for example, a counter of 4 gives id 5.
                            long timeoutId = controller.focusTimeoutCounter + 1L;
                            controller.focusTimeoutCounter = timeoutId;
                            FocusTimeoutTask timeoutTask = new FocusTimeoutTask(controller, 0, timeoutId);
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            ScheduledExecutorService scheduler = controller.scheduler;
                            // The timeout is fixed at 5000 ms and is separate from the caller's
                            // auto-cancel duration.
                            controller.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit);
                            long autoCancelDuration = action.autoCancelDurationMs;
                            // Auto-cancel is scheduled only for a positive duration. For example,
                            // 3000 runs the task 3 s later, while 0 or a negative value schedules
                            // nothing.
                            if (autoCancelDuration > 0L) {
                                controller.autoCancelFuture = scheduler.schedule(new FocusTimeoutTask(controller, 1, timeoutId), autoCancelDuration, unit);
                            }
                        }
                    }
                    return;
                }
            case 7:
                applyZoom();
                return;
            case 8:
                // Forwards the session, surface and callback unchanged.
                SessionCallbacks.notifySurfacePrepared(((SessionCallbackDispatcher) this.first).callback, (CameraCaptureSession) this.second, (Surface) this.third);
                return;
            case 9:
                // Exactly one of the two runnables runs: second if the node is already released,
                // third otherwise.
                if (((ProcessorNode) this.first).released) {
                    ((Runnable) this.second).run();
                } else {
                    ((Runnable) this.third).run();
                }
                return;
            case 10:
                {
                    SurfaceRequestInfo request = (SurfaceRequestInfo) this.second;
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.third;
                    ProcessorNode node = (ProcessorNode) this.first;
                    node.getClass();
                    // Only RuntimeException is turned into a failed future. An Error propagates
                    // out of run() and leaves the completer unset.
                    try {
                        node.processor.onInputSurface(request);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
            case 11:
                ((SurfaceDispatcher) this.first).dispatch((OutputSurface) this.second, (Map.Entry) this.third);
                return;
            case 12:
                {
                    SurfaceRequestState surfaceState = ((SurfaceCallbackHolder) this.first).surfaceState;
                    // Any earlier request is cancelled first, so a stored request is never
                    // overwritten while it is still pending.
                    surfaceState.cancelPrevious();
                    boolean cancelled = surfaceState.cancelled;
                    PreviewSurfaceRequest request = (PreviewSurfaceRequest) this.second;
                    // A pending cancellation consumes this request. The flag is cleared so that
                    // the next request is served, the request is told no surface will come, and
                    // its cancellation future completes.
                    if (cancelled) {
                        surfaceState.cancelled = false;
                        request.willNotProvideSurface();
                        request.cancellationCompleter.set(null);
                    } else {
                        surfaceState.request = request;
                        surfaceState.listener = (SurfaceListener) this.third;
                        Size resolution = request.resolution;
                        surfaceState.targetSize = resolution;
                        // Setting surfaceSet to false forces tryToComplete to wait for a surface
                        // created at the new size.
                        surfaceState.surfaceSet = false;
                        // When the current surface cannot serve the request, the holder is asked
                        // for a surface of the request's resolution, for example 1920x1080. The
                        // request then completes once that surface is created.
                        if (!surfaceState.tryToComplete()) {
                            SupportUtils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                            surfaceState.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                        }
                    }
                    return;
                }
            case 13:
                {
                    TipPopup tipPopup = (TipPopup) this.first;
                    // A disabled tip shows nothing. A finishing or destroyed activity is skipped
                    // as well, because showing a popup on a dead window fails.
                    if (tipPopup.enabled) {
                        Activity activity = (Activity) this.second;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            String title = tipPopup.title;
                            PopupWindow popup = tipPopup.popup;
                            ViewGroup parent = (ViewGroup) this.third;
                            // The popup is built once and reused. Width -1 is MATCH_PARENT, height
                            // -2 is WRAP_CONTENT, and the transparent background lets outside
                            // touches dismiss it.
                            if (popup == null) {
                                // The layout is inflated against the parent without attaching, so
                                // the parent's layout params apply to the root view.
                                View view = LayoutInflater.from(activity).inflate(R.layout.popup_permission_tip, parent, false);
                                (tipPopup.popup = new PopupWindow(activity)).setContentView(view);
                                tipPopup.popup.setWidth(-1);
                                tipPopup.popup.setHeight(-2);
                                tipPopup.popup.setAnimationStyle(android.R.style.Animation_Dialog);
                                tipPopup.popup.setBackgroundDrawable(new ColorDrawable(0));
                                tipPopup.popup.setTouchable(true);
                                tipPopup.popup.setOutsideTouchable(true);
                            }
                            ((TextView) tipPopup.popup.getContentView().findViewById(R.id.tip_title)).setText(title);
                            ((TextView) tipPopup.popup.getContentView().findViewById(R.id.tip_content)).setText(tipPopup.content);
                            // The texts are refreshed on every run, so changes to the title or
                            // content show on the next display. Gravity 48 is Gravity.TOP, which
                            // places the popup at the top of the parent's window.
                            tipPopup.popup.showAtLocation(parent, 48, 0, 0);
                        }
                    }
                    return;
                }
            default:
                // Runs for every kind without a case of its own.
                MzPushMessageReceiver.handleIntent((MzPushMessageReceiver) this.first, (Context) this.second, (Intent) this.third);
                return;
        }
    }
}
