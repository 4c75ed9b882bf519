/*
 * One Runnable type holds an integer type code and an untyped target, and run() switches on the
 * code and casts target to whatever that case expects. The code and target must therefore be
 * paired correctly at construction, or run() fails with a ClassCastException. The cases include
 * batching unread values to IM listeners, draining a sequential worker queue, upload progress and
 * cancellation, list auto-scroll steps and a Dispatcher task loop. Cases 0, 15 and the default
 * reuse this same instance by reposting it or handing it to an executor, so type and target stay
 * fixed across every rerun.
 */
package app.im;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ToolbarActionBarState;
import android.view.Window;
import androidx.appcompat.widget.DropDownListViewCopy;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.PostedValueLiveData;

import app.adapter.ActivityAdapterBase;
import app.callback.ActionDispatcher;
import app.camera.capture.ApiService;
import app.camera.capture.NotificationHelper;
import app.chat.MainViewModel;
import app.chat.SchoolDataAction;
import app.collections.MapUtilsKt;
import app.common.PageRepository;
import app.concurrent.Dispatcher;
import app.concurrent.QueuedTask;
import app.concurrent.TaskInfo;
import app.conversation.UpdateHelper;
import app.core.Wrapper;
import app.coroutine.CoroutineLauncher;
import app.databinding.CameraRegistry;
import app.databinding.DelayedTaskQueue;
import app.dialog3.LoadingDialog;
import app.drawable.ProgressDrawable;
import app.executor.KeyResolver;
import app.executor.SequentialWorkerState;
import app.executor.Task;
import app.fragment.ActionRunner;
import app.concurrent.Builder;
import app.holder.Holder;
import okhttp3.Call;
import app.toast.ToastUtil;
import androidx.appcompat.view.menu.MenuBuilder;
import app.cache4.ProgressListener;
import app.ref.CleanupRef;
import app.request.RequestBuilder;
import app.session.Session;
import app.session.SessionState;
import app.sheet.SheetHelper;
import app.task.CancelListener;
import app.task.ContinuationTask;
import app.text.format.TaskTag;
import app.upload.UploadProgressSink;
import app.upload.UploadRequestBody;
import app.upload.UploadTask;
import app.util.ViewUtils;
import androidx.customview.widget.ViewDragHelper;

import com.ixtalio.qzhuli.bean.SchoolData;
import com.ixtalio.qzhuli.ui.activity.SearchClassActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.solvono.login.LoginActivity;

import compat.ViewCompatHelper;

import java.lang.ref.ReferenceQueue;
import java.net.DatagramSocket;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(): codes 0 to 28 have their own case, and any other value falls
     * through to the Dispatcher loop.
     */
    public final int type;
    /**
     * Cast per case in run(). Its runtime type must match what the chosen case casts it to.
     */
    public final Object target;

    public DispatchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * This constructor always sets type 9, so run() only calls getClass on the wrapper's helper.
     * The name and value arguments are discarded.
     */
    public DispatchTask(Wrapper wrapper, String name, double value) {
        this.type = 9;
        this.target = wrapper;
    }

    /**
     * If drainQueue throws an Error, this resets the worker state to 1 under the queue lock before
     * rethrowing. Without the reset, the state 4 left behind would make every later drainQueue
     * return at once. RuntimeExceptions thrown by runnables never reach here because drainQueue
     * catches them.
     */
    private final void runAndUnlockOnError() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SequentialWorkerState) this.target).queue) {
                ((SequentialWorkerState) this.target).state = 1;
            }
            throw e;
        }
    }

    private final void notifyCanceled() {
        // Calls the CancelListener stored as the task's source while holding the task's lock. A
        // null source does nothing.
        ContinuationTask continuationTask = (ContinuationTask) this.target;
        synchronized (continuationTask.lock) {
            CancelListener cancelListener = (CancelListener) continuationTask.source;
            if (cancelListener != null) {
                cancelListener.onCanceled();
            }
        }
    }

    /**
     * Copies and clears the pending map inside its lock, then notifies listeners outside the lock,
     * so entries can be added while the callbacks run. Every entry goes to every listener. For
     * example, two entries and three listeners make six onUnreadChanged calls.
     */
    private final void flushPending() {
        IMClient client = (IMClient) this.target;
        Map<String, Long> map;
        synchronized (client.lastMessageIds) {
            map = MapUtilsKt.copyMap(client.lastMessageIds);
            client.lastMessageIds.clear();
        }
        if (!map.isEmpty()) {
            for (Map.Entry entry : map.entrySet()) {
                String conversationId = (String) entry.getKey();
                long longValue = ((Number) entry.getValue()).longValue();
                for (ConversationListener conversationListener : ((IMClient) this.target).listeners) {
                    conversationListener.onUnreadChanged(conversationId, longValue);
                }
            }
        }
        ((IMClient) this.target).lastCallbackTime = System.currentTimeMillis();
        IMClient client2 = (IMClient) this.target;
        // Entries that arrived meanwhile are flushed again after the delay
        synchronized (client2.lastMessageIds) {
            if (!client2.lastMessageIds.isEmpty()) {
                // Reposts this same instance, so the delayed run goes through case 0 again with
                // the same IMClient.
                client2.handler.postDelayed(this, client2.callbackDelay);
            }
        }
    }

    private final void dispatchProgress() {
        // Reads the bytes written and the total, then uses the listener's UpdateHelper to decide
        // between cancelling and reporting. With no UpdateHelper attached, the update is dropped.
        UploadProgressSink uploadProgressSink = (UploadProgressSink) this.target;
        UploadRequestBody uploadRequestBody = uploadProgressSink.body;
        ActionDispatcher actionDispatcher = uploadRequestBody.listener;
        long bytesWritten = uploadProgressSink.bytesWritten;
        long totalBytes = uploadRequestBody.totalBytes;
        UpdateHelper updateHelper = (UpdateHelper) actionDispatcher.target;
        if (updateHelper != null) {
            Session session = (Session) ((ActionDispatcher) updateHelper.first).target;
            boolean canceled = ((SessionState) session.state).canceled;
            if (!canceled) {
                CameraRegistry cameraRegistry = (CameraRegistry) session.registry;
                if (cameraRegistry != null && (ApiService) cameraRegistry.exchangeFinder != null) {
                    canceled = false;
                }
            }
            // When the first session's state is canceled, this marks the third session's state
            // canceled too and cancels its upload call.
            if (canceled) {
                Session session2 = (Session) updateHelper.third;
                ((SessionState) session2.state).canceled = true;
                UploadTask uploadTask = (UploadTask) session2.upload;
                if (uploadTask != null) {
                    // Locking the UploadTask makes the null and isCanceled test and the cancel one
                    // step for any code that locks the same task.
                    synchronized (uploadTask) {
                        Call httpCall = uploadTask.call;
                        if (httpCall != null && !httpCall.isCanceled()) {
                            uploadTask.call.cancel();
                        }
                    }
                }
            } else {
                // For example, 4096 of 10240 bytes reports onProgress(4096, 10240). A null
                // listener reports nothing.
                ProgressListener progressListener = (ProgressListener) updateHelper.second;
                if (progressListener != null) {
                    progressListener.onProgress(bytesWritten, totalBytes);
                }
            }
        }
    }

    /**
     * Swaps pendingData for NOT_SET_MARKER under the dataLock lock, then passes the taken value to setPostedValue
     * outside the lock.
     */
    private final void clearWorkerQueue() {
        Object obj;
        PostedValueLiveData liveData = (PostedValueLiveData) this.target;
        synchronized (liveData.dataLock) {
            obj = liveData.pendingData;
            // After the reset, a later run reads the marker instead of this value again.
            liveData.pendingData = PostedValueLiveData.NOT_SET_MARKER;
        }
        liveData.setPostedValue(obj);
    }

    /**
     * Runs queued runnables one at a time until the queue is empty, with state 4 marking a drain
     * in progress. A call that finds state 4 returns immediately. Otherwise it sets 4 and
     * increments runCount. The queue lock is held only while polling, so runnables execute without
     * it. An empty poll puts the state back to 1 under the lock.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SequentialWorkerState) this.target).queue) {
                    // The started flag limits the state-4 check to the first pass, so this drain
                    // does not turn itself away once it has set 4.
                    if (!started) {
                        SequentialWorkerState sequentialWorkerState = (SequentialWorkerState) this.target;
                        int state = sequentialWorkerState.state;
                        if (state != 4) {
                            sequentialWorkerState.runCount++;
                            sequentialWorkerState.state = 4;
                            started = true;
                        } else {
                            return;
                        }
                    }
                    runnable = (Runnable) ((SequentialWorkerState) this.target).queue.poll();
                    if (runnable == null) {
                        ((SequentialWorkerState) this.target).state = 1;
                        return;
                    }
                }
                // Reading the interrupt flag clears it before each runnable, so one runnable's
                // interrupt does not reach the next. The collected flag is restored in finally.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    ToastUtil.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Dispatches on type; every case returns, 22 only once its thread is interrupted.
        switch (this.type) {
            case 0:
                flushPending();
                return;
            case 1:
                // Case 1 sets the ViewDragHelper's drag state to 0.
                androidx.customview.widget.ViewDragInternals.setDragState((ViewDragHelper) this.target, 0);
                return;
            // Case 2 only calls getClass on the target, which throws a NullPointerException for a
            // null target.
            case 2:
                ((SearchClassActivity) this.target).getClass();
                return;
            case 3:
                // Case 3 requires non-null schoolData, viewModel and keyword, then launches a
                // SchoolDataAction in the view model's scope. A null schoolData throws before
                // anything is launched.
                SearchSchoolActivity searchSchoolActivity = (SearchSchoolActivity) this.target;
                String keyword = searchSchoolActivity.keyword;
                SchoolData schoolData = searchSchoolActivity.schoolData;
                Intrinsics.checkNotNull(schoolData);
                MainViewModel mainViewModel = searchSchoolActivity.viewModel;
                Objects.requireNonNull(mainViewModel);
                Intrinsics.checkNotNullParameter(keyword, "keyword");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), new SchoolDataAction(mainViewModel, null, schoolData, keyword));
                return;
            case 4:
                // Case 4 tries disconnect and close separately, so a failed disconnect still lets
                // close run. Either failure is only printed.
                DatagramSocket datagramSocket = (DatagramSocket) this.target;
                try {
                    datagramSocket.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    datagramSocket.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                notifyCanceled();
                return;
            case 6:
                // Case 6 hands the target array to PageRepository.instance.process.
                PageRepository.instance.process((String[]) this.target);
                return;
            case 7:
                // Case 7 clears scheduled first. If the drag helper is still settling, value is
                // applied again. Otherwise, only a sheet in state 2 (BottomSheetBehavior's
                // settling state) is moved to value.
                SheetHelper sheetHelper = (SheetHelper) this.target;
                sheetHelper.scheduled = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetHelper.sheet;
                ViewDragHelper gate = com.google.android.material.bottomsheet.BottomSheetInternals.viewDragHelper(bottomSheetBehavior);
                if (gate == null || !gate.continueSettling(true)) {
                    if (bottomSheetBehavior.getState() == 2) {
                        com.google.android.material.bottomsheet.BottomSheetInternals.setStateInternal(bottomSheetBehavior, sheetHelper.value);
                        return;
                    }
                    return;
                }
                sheetHelper.apply(sheetHelper.value);
                return;
            case 8:
                dispatchProgress();
                return;
            case 9:
                // Case 9 only calls getClass on the wrapper's helper, so it fails only on a null
                // helper.
                Wrapper wrapper = (Wrapper) this.target;
                ((NotificationHelper) wrapper.helper).getClass();
                return;
            // Case 10 cancels the Builder with the interrupt flag set to true.
            case 10:
                ((Builder) this.target).cancel(true);
                return;
            case 11:
                // Case 11 drops both references the holder keeps.
                Holder holder = (Holder) this.target;
                holder.value = null;
                holder.callback = null;
                return;
            case 12:
                // Case 12 rebuilds the toolbar menu. Item-change dispatch is paused so that
                // clearing and refilling do not each send updates, and it is resumed in finally
                // even if a callback throws. Feature id 0 is Window.FEATURE_OPTIONS_PANEL.
                ToolbarActionBarState actionBar = (ToolbarActionBarState) this.target;
                Window.Callback callback = actionBar.windowCallback;
                Menu menu = actionBar.getMenu();
                // When the menu is not a MenuBuilder, dispatch is not paused.
                MenuBuilder menuWrapper = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuWrapper != null) {
                    menuWrapper.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is cleared so no half-built menu is
                    // shown.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuWrapper != null) {
                        menuWrapper.startDispatchingItemsChanged();
                    }
                }
            case 13:
                // Case 13 forgets the pending hover runnable, then refreshes the drawable state.
                DropDownListViewCopy widget = (DropDownListViewCopy) this.target;
                widget.resolveHoverRunnable = null;
                widget.drawableStateChanged();
                return;
            // Case 14 opens the toolbar's overflow menu.
            case 14:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 15:
                androidx.core.widget.ListViewAutoScrollHelperState scrollHelper = (androidx.core.widget.ListViewAutoScrollHelperState) this.target;
                // Auto-scroll step. It re-posts itself on the next animation frame until the time
                // window passes or shouldAnimate() returns false.
                if (scrollHelper.animating) {
                    androidx.core.widget.ClampedScroller scroller = scrollHelper.scroller;
                    // needsReset starts a fresh ramp. startTime and deltaTime are set to now,
                    // stopTime to -1 (no end), and stopValue to 0.5.
                    if (scrollHelper.needsReset) {
                        scrollHelper.needsReset = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // stopTime <= 0 means no end time is set, so only shouldAnimate() limits the run.
                    // Otherwise the run stops once effectiveRampDown ms have passed after stopTime.
                    if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.effectiveRampDown ? scrollHelper.shouldAnimate() : false) {
                        // A synthetic ACTION_CANCEL (action 3) at (0,0) makes the target view drop
                        // its in-progress touch gesture before scrolling begins. The event is
                        // recycled afterwards.
                        if (scrollHelper.needsCancel) {
                            scrollHelper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollHelper.target.onTouchEvent(event);
                            event.recycle();
                        }
                        // deltaTime holds the previous frame time. Zero means the start values were
                        // never set.
                        if (scroller.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                        // Storing now means the next frame's elapsed covers one frame only.
                        scroller.deltaTime = currentAnimationTimeMillis;
                        // 4v(1-v): 0 at v=0 and v=1, peaking at 1 when v=0.5. Example: v=0.25
                        // gives 0.75, so 16 ms elapsed scrolls (int)(12 × targetVelocityY).
                        float factor = (value * 4.0f) + ((-4.0f * value) * value);
                        // The int cast truncates toward zero, so very small steps scroll 0 px.
                        scrollHelper.listTarget.scrollListBy((int) (elapsed * factor * scroller.targetVelocityY));
                        WeakHashMap weakHashMap = ViewCompatHelper.tags;
                        scrollHelper.target.postOnAnimation(this);
                        return;
                    }
                    // Once the time window has passed or shouldAnimate() returns false, animating
                    // is cleared and nothing is reposted, which ends the loop.
                    scrollHelper.animating = false;
                    return;
                }
                return;
            case 16:
                clearWorkerQueue();
                return;
            case 17:
                androidx.media.ClientConnectionRecord connection = (androidx.media.ClientConnectionRecord) this.target;
                // Case 17 removes the entry keyed by the callbacks' binder from byBinder.
                connection.connections.byBinder.remove(connection.callbacks.callbacks.getBinder());
                return;
            case 18:
                com.bumptech.glide.LifecycleRequestManager item = (com.bumptech.glide.LifecycleRequestManager) this.target;
                // Case 18 registers the request manager as a listener on its own lifecycle handle.
                item.lifecycleHandle.addListener(item);
                return;
            case 19:
                // Case 19 simulates a click on the end icon, then jumps its drawables straight to
                // their final state. A missing icon view throws a NullPointerException.
                View endIconView = ((TextInputLayout) this.target).findViewById(com.ixtalio.qzhuli.R.id.text_input_end_icon);
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 20:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Objects.requireNonNull(loginActivity);
                // Case 20 shows the soft keyboard for the phone field's editor.
                ViewUtils.showKeyboard(loginActivity, loginActivity.phoneLayout.getEditor());
                return;
            case 21:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
                // Case 21 marks the drawable running and requests a redraw.
                progressDrawable.setRunning(true);
                progressDrawable.invalidateSelf();
                return;
            case 22:
                DelayedTaskQueue delayedTaskQueue = (DelayedTaskQueue) this.target;
                Objects.requireNonNull(delayedTaskQueue);
                // Blocks on the reference queue until the thread is interrupted
                while (true) {
                    try {
                        // remove() blocks until a CleanupRef is queued, and each one is passed to
                        // cleanup. Interruption restores the flag and returns, which is the only
                        // way out.
                        delayedTaskQueue.cleanup((CleanupRef) ((ReferenceQueue) delayedTaskQueue.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 23:
                try {
                    // Case 23 swallows only the two exceptions whose message matches exactly and
                    // rethrows anything else. A null message never matches.
                    ActionRunner.runPending((ActionRunner) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 24:
                ActivityAdapterBase activityAdapterBase = (ActivityAdapterBase) this.target;
                // pending reads false while notifyChanged runs.
                activityAdapterBase.pending = false;
                activityAdapterBase.notifyChanged();
                return;
            case 25:
                // Case 25 reads the hidden mStateCache member of the target and invokes its apply
                // method.
                compat.HiddenMembers.call(compat.HiddenMembers.get(this.target, "mStateCache"), "apply");
                return;
            // Case 26 dismisses the loading dialog.
            case 26:
                ((LoadingDialog) this.target).dismiss();
                return;
            case 27:
                RequestBuilder requestBuilder = (RequestBuilder) this.target;
                // getAndSet(null) claims the task atomically, so only the run that sees a non-null
                // value removes the callback. Repeated runs remove it at most once.
                if (((Task) requestBuilder.task).slot.getAndSet(null) != null) {
                    ((Handler) requestBuilder.handler).removeCallbacks((Task) requestBuilder.task);
                    return;
                }
                return;
            case 28:
                runAndUnlockOnError();
                return;
            default:
                // Takes the next task under the dispatcher lock and runs it outside the lock,
                // until nextTask returns null.
                while (true) {
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    QueuedTask queuedTask;
                    synchronized (dispatcher) {
                        queuedTask = dispatcher.nextTask();
                    }
                    if (queuedTask == null) {
                        return;
                    }
                    TaskInfo taskInfo = queuedTask.info;
                    Intrinsics.checkNotNull(taskInfo);
                    Dispatcher dispatcher2 = (Dispatcher) this.target;
                    // Whether to log at FINE is decided once per task. When logging is off,
                    // nanoTime is -1 and never read.
                    boolean isLoggable = Dispatcher.LOGGER.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        TaskTag tag = taskInfo.source.tag;
                        nanoTime = System.nanoTime();
                        KeyResolver.log(queuedTask, taskInfo, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        // If runTask throws, this same Runnable is submitted to the pool before
                        // the failure is rethrown, so the remaining tasks still get a worker
                        // thread. The finally block logs the failure time.
                        Dispatcher.runTask(dispatcher2, queuedTask);
                    } catch (Throwable e) {
                        try {
                            // Hand the loop over to a fresh thread before the failure propagates
                            ((ThreadPoolExecutor) dispatcher2.pool.executor).execute(this);
                            throw e;
                        } finally {
                            if (isLoggable) {
                                TaskTag tag = taskInfo.source.tag;
                                KeyResolver.log(queuedTask, taskInfo, Intrinsics.stringPlus("failed a run in ", KeyResolver.elapsedMs(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (isLoggable) {
                        TaskTag tag = taskInfo.source.tag;
                        // Elapsed time is measured in nanoseconds and formatted by
                        // KeyResolver.elapsedMs.
                        KeyResolver.log(queuedTask, taskInfo, Intrinsics.stringPlus("finished run in ", KeyResolver.elapsedMs(System.nanoTime() - nanoTime)));
                    }
                }
        }
    }
}
