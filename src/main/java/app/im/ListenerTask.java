/*
 * Runs one of many unrelated deferred actions against a target and an argument captured at
 * construction, with the action picked by an integer kind. run() is a single switch. Each case
 * casts the two captured values to the types its kind expects and then does one of the following:
 * notifies IM listeners, reloads conversation data from a database table, shows a dialog, forwards
 * to a library call, settles a future, updates camera session state, or releases resources. The
 * three final fields are the only state the cases share. A target or argument of the wrong type
 * for its kind fails with ClassCastException at run time.
 */
package app.im;

import app.action.ComplaintImageHandler;

import app.cache4.CameraExecutorTask;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.view.Surface;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.camera.CameraState;
import app.camera.ManagedSurface;
import app.camera.ResultConsumer;
import app.core.CoreInput;
import app.core.CoreProcessor;
import app.core.CoreResource;
import app.core.CoreValue;
import com.ixtalio.qzhuli.R;
import messagedb.ConversationComparator;
import messagedb.TableDbHelper;
import app.callback.MessageDispatcher;
import app.message.ConversationListStore;
import app.message.MsgDataManager;
import app.profile.RefreshPageController;
import app.profile.RefreshTask;
import app.result.ResultValue;

import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.aliyun.emas.apm.components.ComponentRuntime;
import com.aliyun.emas.apm.components.b_2;
import com.aliyun.emas.apm.components.c_2;
import com.aliyun.emas.apm.components.d_2;
import com.aliyun.emas.apm.e_2;
import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.f_2;
import com.aliyun.emas.apm.g_2;
import com.aliyun.emas.apm.inject.Provider;
import com.aliyun.emas.apm.k_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.meizu.cloud.pushsdk.b.a_2;
import com.zenranor.im.core.ConversationOuterClass;
import com.zenranor.im.core.Im;

import app.text.format.SwitchController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose work is chosen by {@code kind}; {@code target} and {@code argument} are the captured values.
 */
public final class ListenerTask implements Runnable {
    /**
     * Selects the switch branch: 0 to 28 each have their own case, and every other value,
     * including negatives, takes the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Each case gives this its own meaning. Kind 16 explicitly allows it to be null.
     */
    public final Object argument;

    /**
     * The parameter order (target, kind, argument) differs from the field order, so callers must
     * pass the kind second.
     */
    public ListenerTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                IMClient client = (IMClient) this.target;
                // Throws if the client is null, before the listener collection is touched; kinds 1
                // to 3 start with the same check.
                Intrinsics.checkNotNullParameter(client, "this$0");
                Iterator it = client.listeners.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ConversationListener listener = (ConversationListener) it.next();
                        ((Im.TgtPeerState) this.argument).getLogin();
                        listener.getClass();
                    } else {
                        return;
                    }
                }
            }
            case 1: {
                IMClient client = (IMClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Iterator it = client.listeners.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ConversationListener listener = (ConversationListener) it.next();
                        // A null conversation throws on the first listener; if there are no
                        // listeners, the argument is never checked at all.
                        Intrinsics.checkNotNull((ConversationOuterClass.Conversation) this.argument);
                        ((ConversationListenerAdapter) listener).getClass();
                    } else {
                        return;
                    }
                }
            }
            case 2: {
                IMClient client = (IMClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Iterator it = client.listeners.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ConversationListener listener = (ConversationListener) it.next();
                        // A null string throws on the first listener; if the list is empty, it
                        // passes unchecked.
                        Intrinsics.checkNotNull((String) this.argument);
                        ((ConversationListenerAdapter) listener).getClass();
                    } else {
                        return;
                    }
                }
            }
            case 3: {
                IMClient client = (IMClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                // The cast runs before the loop, so an argument that is not an Exception fails
                // even when there are no listeners.
                Exception error = (Exception) this.argument;
                Iterator it = client.listeners.iterator();
                while (true) {
                    // Each listener's onInfo receives the default URL, a comma and a space, and
                    // then the error's toString(); a null error is rendered as the text "null".
                    if (it.hasNext()) {
                        ((ConversationListener) it.next()).onInfo(IMClient.defaultUrl + ", " + error);
                    } else {
                        return;
                    }
                }
            }
            case 4: {
                MsgDataManager manager = (MsgDataManager) this.target;
                MessageDispatcher dispatcher = (MessageDispatcher) this.argument;
                // The conversation database helper must already be set; checkNotNull throws
                // otherwise, before any query runs.
                TableDbHelper tableHelper = manager.convDb;
                Intrinsics.checkNotNull(tableHelper);
                // Reads every row of the table. Columns are taken by position, so the table must
                // store conv_id, peer_cid, last_msg and last_time in that order.
                Cursor cur = tableHelper.getReadableDatabase().rawQuery("select * from " + tableHelper.tableName, null);
                Intrinsics.checkNotNullExpressionValue(cur, "rawQuery(...)");
                ArrayList temp = new ArrayList();
                // The finally block closes the cursor even if a column read throws partway through
                // the rows.
                try {
                    while (cur.moveToNext()) {
                        ContentValues cvs = new ContentValues();
                        cvs.put("conv_id", cur.getString(0));
                        cvs.put("peer_cid", cur.getString(1));
                        cvs.put("last_msg", cur.getString(2));
                        cvs.put("last_time", Long.valueOf(cur.getLong(3)));
                        temp.add(cvs);
                    }
                } finally {
                    cur.close();
                }
                // Rows are first copied into ContentValues, so the cursor is already closed before
                // the shared lastTimes map is written.
                Iterator it = temp.iterator();
                while (it.hasNext()) {
                    ContentValues values = (ContentValues) it.next();
                    String key = values.getAsString("conv_id");
                    // Rows with a null conv_id are skipped. When two rows share an id, the later
                    // put overwrites the earlier, so the last row read wins.
                    if (key != null) {
                        manager.lastTimes.put(key, values);
                    }
                }
                ConversationListStore store = manager.conversationStore;
                if (store != null) {
                    store.sysConversationFound = false;
                    // The current items are copied into a new list before clear() runs, so the
                    // entries are still available to the reload that follows.
                    Object[] array = store.items.toArray();
                    int size = array.length;
                    ArrayList arrayList = new ArrayList(size);
                    for (Object obj : array) {
                        arrayList.add(obj);
                    }
                    store.clear();
                    // Re-adds the same conversations, ordered by ConversationComparator.
                    store.reload(arrayList, false, new ConversationComparator());
                }

                // The dispatcher's target must be a RefreshPageController. The refresh is posted
                // even when the store is null, and it runs later on the handler's thread, after
                // the reload above has returned.
                RefreshPageController controller = (RefreshPageController) dispatcher.target;
                controller.mainHandler.post(new RefreshTask(controller, 4));

                return;
            }
            case 5: {
                ConversationActivity activity = (ConversationActivity) this.target;
                String prompt = (String) this.argument;
                // Throws if the prompt is null, before any dialog is built.
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                ComplaintImageHandler c = new ComplaintImageHandler(activity);
                androidx.appcompat.app.AlertParamsState params = (androidx.appcompat.app.AlertParamsState) c.target;
                params.title = "Character Prompt";
                params.message = prompt;
                params.positiveButtonText = "Close";
                params.positiveButtonListener = null;
                androidx.appcompat.app.AlertDialog dialog = c.createDialog();
                // The message view is looked up only after show(), because an AlertDialog creates
                // its content views when it is first shown.
                dialog.show();
                TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                // If the view is missing, the dialog stays visible, just without scrolling.
                if (messageView != null) {
                    // Long prompt text can then be scrolled inside the message view instead of
                    // being cut off.
                    messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
                    return;
                }
                return;
            }
            // Kinds 6, 7, 8, 10, 11, 12, 14 and 18 pass the target and argument unchanged to a
            // single call; their effect is entirely in the called code.
            case 6:
                ComponentRuntime.a((d_2) this.target, (Provider) this.argument);
                return;
            case 7:
                ComponentRuntime.a((c_2) this.target, (Provider) this.argument);
                return;
            case 8:
                b_2.a((Map.Entry) this.target, (Event) this.argument);
                return;
            case 9: {
                Runnable task = (Runnable) this.argument;
                androidx.appcompat.app.LocalesSerialExecutor owner = (androidx.appcompat.app.LocalesSerialExecutor) this.target;
                owner.getClass();
                // owner.scheduleNext() runs whether or not the task throws. An exception from the task
                // still propagates after it.
                try {
                    task.run();
                    return;
                } finally {
                    owner.scheduleNext();
                }
            }
            case 10:
                ((e_2) this.target).a((Runnable) this.argument);
                return;
            case 11:
                f_2.a((Callable) this.target, (g_2.b_2) this.argument);
                return;
            case 12:
                ((k_2) this.target).b((Runnable) this.argument);
                return;
            case 13: {
                com.google.android.material.datepicker.DateFormatTextWatcherState validator = (com.google.android.material.datepicker.DateFormatTextWatcherState) this.target;
                TextInputLayout textInputLayout = validator.textInputLayout;
                Context context = textInputLayout.getContext();
                String errorTitle = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern become non-breaking spaces, so the error text
                // cannot wrap in the middle of the pattern.
                String errorFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) this.argument).replace(' ', '\u00a0'));
                String todayFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example is today's date, formatted with the validator's own dateFormat, so
                // the hint shows a value in exactly the format that is accepted.
                long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
                Date date = new Date(timeInMillis);
                // The error has three lines: the title, the expected format, and the example date.
                textInputLayout.setError(errorTitle + "\n" + errorFormat + "\n"
                        + String.format(todayFormat, validator.dateFormat.format(date).replace(' ', '\u00a0')));
                // Called only after the error text is set on the layout.
                validator.onInvalidDate();
                return;
            }
            case 14:
                a_2.start((a_2) this.target, (Context) this.argument);
                return;
            case 15: {
                ResultValue value = (ResultValue) this.target;
                // getClass() here works as a null check: a null result throws NullPointerException
                // before the consumer is called. Kind 17 does the same.
                value.getClass();
                ((ResultConsumer) this.argument).accept(value);
                return;
            }
            case 16: {
                CoreResource first = (CoreResource) this.target;
                // The first resource is always closed, while a null second one is skipped. An
                // exception from the first close propagates before the second is reached.
                first.close();
                CoreResource second = (CoreResource) this.argument;
                if (second != null) {
                    second.close();
                    return;
                }
                return;
            }
            case 17: {
                CoreValue value = (CoreValue) this.target;
                value.getClass();
                ((ResultConsumer) this.argument).accept(value);
                return;
            }
            case 18:
                ((CoreProcessor) this.target).apply((CoreInput) this.argument);
                return;
            case 19: {
                ManagedSurface surface = (ManagedSurface) this.target;
                String stackTrace = (String) this.argument;
                surface.getClass();
                try {
                    // Blocks the running thread until the surface's termination future completes.
                    surface.future.get();
                    // On normal completion, atomically decrements the use count and passes the new
                    // count and the closed flag to complete().
                    surface.complete(ManagedSurface.useCountUpdater.decrementAndGet(), ManagedSurface.closedUpdater.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    app.toast.ToastUtil.logError("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.lock) {
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, Boolean.valueOf(surface.closed), Integer.valueOf(surface.useCount));
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 20: {
                com.google.common.util.concurrent.ListenableFuture surfaceListFuture = (com.google.common.util.concurrent.ListenableFuture) this.target;
                // If the surface list has already completed, nothing happens. Otherwise the
                // completer is failed with a TimeoutException first, and then the source future is
                // cancelled with interruption allowed.
                if (!surfaceListFuture.isDone()) {
                    TimeoutException timeoutException = new TimeoutException("Cannot complete surfaceList within 5000");
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.argument;
                    completer.setException(timeoutException);
                    surfaceListFuture.cancel(true);
                }
                return;
            }
            case 21:
                ((MutableLiveData) ((app.live.LiveDataHolder) this.target).primary).removeObserver((androidx.lifecycle.Observer) this.argument);
                return;
            case 22: {
                app.camera.StateUpdate update = (app.camera.StateUpdate) this.target;
                // Once pending is false, the snapshot is ignored entirely.
                if (update.pending.get()) {
                    app.camera.StateSnapshot snapshot = (app.camera.StateSnapshot) this.argument;
                    snapshot.getClass();
                    app.controller.SessionController controller = update.kind;
                    controller.getClass();
                    CameraState state = snapshot.state;
                    CameraState closing = CameraState.CLOSING;
                    app.session.SessionState idle = app.session.SessionState.IDLE;
                    // Closing, closed, releasing and released states set the controller to idle.
                    // If a session was opened, the pending open future is cancelled without
                    // interruption and cleared, and opened is reset so a later open state can
                    // start a new session.
                    if (state == closing || state == CameraState.CLOSED || state == CameraState.RELEASING || state == CameraState.RELEASED) {
                        controller.setState(idle);
                        if (controller.opened) {
                            controller.opened = false;
                            app.futures.FutureChain openFuture = (app.futures.FutureChain) controller.openFuture;
                            if (openFuture != null) {
                                openFuture.cancel(false);
                                controller.openFuture = null;
                            }
                            return;
                        }
                        return;
                    } else if ((state == CameraState.OPENING || state == CameraState.OPEN || state == CameraState.PENDING_OPEN) && !controller.opened) {
                        controller.setState(idle);
                        ArrayList surfaces = new ArrayList();
                        app.camera.CameraDeviceInfo device = (app.camera.CameraDeviceInfo) controller.cameraDevice;
                        // The resolver and the RequestBuilder below receive the same surfaces list
                        // instance, so whatever the resolver puts in it is what the request sees.
                        app.futures.FutureChain chain = app.futures.FutureChain.of(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new app.camera.SessionOpenResolver(controller, device, surfaces)));
                        app.session.SessionCallback openCallback = new app.session.SessionCallback(controller);
                        app.executor.TaskExecutor executor = app.schedule.ExecutorProvider.get();
                        chain.getClass();
                        app.futures.FutureChain transformed = app.futures.FutureUtils.transform(chain, openCallback, executor);
                        app.session.SessionCallback stateCallback = new app.session.SessionCallback(controller);
                        app.executor.TaskExecutor transformExecutor = app.schedule.ExecutorProvider.get();
                        // Two transform stages, each run on an executor obtained from
                        // ExecutorProvider, turn the open result into the final openFuture.
                        app.futures.FutureChain openFuture = app.futures.FutureUtils.transform(transformed, new CameraExecutorTask(4, stateCallback), transformExecutor);
                        // The future is stored before its listener is added, so a later closing
                        // snapshot can find and cancel it.
                        controller.openFuture = openFuture;
                        app.request.RequestBuilder request = new app.request.RequestBuilder(controller, surfaces, device, 9);
                        app.executor.TaskExecutor listenerExecutor = app.schedule.ExecutorProvider.get();
                        openFuture.addListener(new app.futures.FutureCallbackTask(openFuture, 0, request), listenerExecutor);
                        // Set only after the open future is stored and its listener registered.
                        controller.opened = true;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 23: {
                // The group is removed from both the callbacks set and the executors map, so the
                // two registry collections stay in step.
                cameraimpl.CallbackRegistry registry = ((app.text.format.CaptureScheduler) this.target).callbackRegistry;
                ((HashSet) registry.callbacks).remove((app.camera.CaptureCallbackGroup) this.argument);
                ((ArrayMap) registry.executors).remove((app.camera.CaptureCallbackGroup) this.argument);
                return;
            }
            case 24: {
                app.text.format.CaptureScheduler scheduler = (app.text.format.CaptureScheduler) this.target;
                // The delay is read once, when this task runs, not when it was created.
                long delayMillis = scheduler.getDelay();
                // The completer is settled by whatever the delayed capture future produces, on an
                // executor from ExecutorProvider.
                app.futures.FutureUtils.propagate(true, androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new app.text.format.DelayedCaptureResolver(scheduler, delayMillis)), (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.argument, app.schedule.ExecutorProvider.get());
                return;
            }
            case 25: {
                app.camera.CaptureCallback callback = (app.camera.CaptureCallback) this.argument;
                ((app.camera.CaptureCallbackGroup) this.target).add(callback);
                return;
            }
            case 26: {
                app.capture.CaptureTag tag = (app.capture.CaptureTag) this.argument;
                ((app.camera.CaptureCallbackGroup) this.target).remove(tag);
                return;
            }
            case 27: {
                app.text.format.ResultListenerSet listenerSet = (app.text.format.ResultListenerSet) this.target;
                HashSet hashSet = new HashSet();
                // Matching matchers are collected first and removed after the loop, because
                // removing from a HashSet while iterating it would throw
                // ConcurrentModificationException.
                Iterator it = ((HashSet) listenerSet.matchers).iterator();
                while (it.hasNext()) {
                    app.text.format.ResultMatcher matcher = (app.text.format.ResultMatcher) it.next();
                    if (matcher.matches((TotalCaptureResult) this.argument)) {
                        hashSet.add(matcher);
                    }
                }
                // Each matcher is removed once it has matched a capture result. If none matched,
                // the set is left unchanged.
                if (!hashSet.isEmpty()) {
                    ((HashSet) listenerSet.matchers).removeAll(hashSet);
                    return;
                }
                return;
            }
            case 28: {
                SwitchController switchController = (SwitchController) this.target;
                app.device.CameraHandle camera = switchController.camera;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.argument;
                // With no current camera, the completer resolves to FALSE without consulting the
                // registry.
                if (camera == null) {
                    completer.set(Boolean.FALSE);
                    return;
                }
                String cameraKey = SwitchController.getCameraKey(camera);
                // Otherwise it resolves to whatever the registry's lookup returns for that
                // camera's key.
                completer.set(switchController.registry.findCamera(cameraKey));
                return;
            }
            // Any kind outside 0 to 28 releases the Surface first and then its SurfaceTexture.
            // Both must be non-null, or the first null one throws NullPointerException.
            default:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
        }
    }
}
