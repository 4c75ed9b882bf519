/*
 * A single Runnable whose action is chosen by taskId and whose one stored target is cast to
 * whatever type that case expects. The id and target passed to the constructor must therefore
 * match, or run fails with ClassCastException at the cast. Cases show the soft keyboard, load a
 * font and its metadata for EmojiCompat and report the result through a locked callback, and
 * dispatch process lifecycle pause and stop events. Others drive Material component state, cancel
 * or dispose work, and notify listeners. Case 8 hands off to case 9 by posting a new TaskRunner to
 * the view's message queue. Any id without a case, negative or above 28, runs the default release.
 */
package app.dispatch;

import app.util.ViewUtils;
import app.util.ViewFinder;
import app.util.FileUtils;

import app.font.request.FontResult;

import app.graphics.TypefaceHolder;

import text.font.FontRequestWorker;

import app.conversation.UpdateHelper;

import app.databinding.CameraRegistry;
import app.databinding.DelayedTaskQueue;

import app.context.Utils;
import app.context.ContextHolder;

import app.result.BufferParser;

import app.internal.CallbackHolder;
import app.internal.PendingRequest;
import app.internal.Disposable;

import app.event.Completable;
import app.event.ClosableHolder;
import app.event.EventMarker;

import app.async.RunOnce;
import app.async.ClassAction;

import java.util.concurrent.Future;

import app.cache4.TaskHolder;

import app.engine.Engine;

import app.image2.DeferredAction;

import app.text.format.SwitchController;
import app.text.format.ThemeListener;
import app.text.format.SafeReleaser;
import app.text.format.ScrollController;
import app.text.format.ActionHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransitionViews;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwnerState;

import com.ixtalio.qzhuli.api.PushApi;
import com.ixtalio.qzhuli.ui.activity.ContentEditActivity;
import com.ixtalio.qzhuli.ui.activity.TrainContentCreateActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.ClearTextEndIconState;
import com.google.android.material.textfield.DropdownMenuEndIconState;
import com.google.android.material.timepicker.ChipTextInputComboViewState;
import com.solvono.login.RegisterActivity;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

// 按 taskId 分派执行的 Runnable
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run; values 0 to 28 each have a case and everything else goes to
     * default.
     */
    public final int taskId;
    /**
     * Stored untyped; each case casts it to its own expected type.
     */
    public final Object target;

    public TaskRunner(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    // the name SchoolResultSaveAction posts its delayed task under
    public static void postDelayed(Runnable task, long delayMillis) {
        // Static and independent of any TaskRunner instance; it only forwards the task and delay
        // to the scheduler.
        app.schedule.Scheduler.postDelayed(task, delayMillis);
    }

    /**
     * Binds the task to case 25, so run calls complete on the holder; only the holder is kept as
     * the target.
     */
    public TaskRunner(ClosableHolder closableHolder, EventMarker eventRecorder) {
        this.taskId = 25;
        this.target = closableHolder;
    }

    /**
     * Holds the holder's lock for the whole step: clears the current request, then takes any
     * queued next request and empties that slot before cancelRequest is called on it.
     */
    private void releaseRequest() {
        CallbackHolder callbackHolder = (CallbackHolder) this.target;
        synchronized (callbackHolder.lock) { // 加锁
            callbackHolder.current = null;
            PendingRequest request = callbackHolder.next; // 等待中的请求
            if (request != null) {
                callbackHolder.next = null;
                callbackHolder.cancelRequest(request);
            }
        }
    }

    @Override
    public final void run() { // 任务执行方法
        switch (taskId) {
            default:
                // Reached for every id that has no case below, including ids outside 0 to 28.
                SafeReleaser.release((SafeReleaser) target);
                break;
            case 0: // 注册推送
                ((PushApi) this.target).registerPushByDevice();
                break;
            case 1: // 展示键盘
                ContentEditActivity contentEditActivity = (ContentEditActivity) this.target;
                // Throws at once if the activity target is null, before its context or binding is
                // read.
                Intrinsics.checkNotNullParameter(contentEditActivity, "this$0");
                Context baseContext = contentEditActivity.getBaseContext();
                UpdateHelper updateHelper = contentEditActivity.binding;
                // The binding is read once into a local; if it is null the uninitialized-property
                // exception is thrown, and the throw after it is reached only if that call
                // returns.
                if (updateHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                ViewUtils.showKeyboard(baseContext, (EditText) updateHelper.first);
                break;
            case 2: // 展示键盘
                TrainContentCreateActivity trainContentCreateActivity = (TrainContentCreateActivity) this.target;
                Intrinsics.checkNotNullParameter(trainContentCreateActivity, "this$0");
                Context trainContentBaseContext2 = trainContentCreateActivity.getBaseContext();
                CameraRegistry cameraRegistry = trainContentCreateActivity.binding;
                if (cameraRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                // Shows the keyboard for the cameraKeys view of the binding, using the activity's
                // base context as in case 1.
                ViewUtils.showKeyboard(trainContentBaseContext2, (EditText) cameraRegistry.cameraKeys);
                break;
            case 3:
                FontRequestWorker fontRequestWorker = (FontRequestWorker) this.target;
                ContextHolder contextHolder;
                // With no callback registered, the load is skipped entirely and release is not
                // called.
                synchronized (fontRequestWorker.lock) {
                    contextHolder = fontRequestWorker.callback;
                    if (contextHolder == null) return;
                }
                try {
                    FontResult result = fontRequestWorker.fetchResult(); // 字体请求
                    int code = result.statusCode;
                    if (code == 2) {
                        synchronized (fontRequestWorker.lock) {
                        }
                    }
                    // Only status 0 goes on; any other code throws here, and the catch below
                    // reports it through the failure callback.
                    if (code != 0)
                        throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");

                    DelayedTaskQueue queue;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // getClass on config throws NullPointerException if config is null, before
                        // any typeface work starts.
                        fontRequestWorker.config.getClass();
                        ViewFinder typefaceFactory = TypefaceHolder.compat;
                        Utils.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface; // 字体对象
                        try {
                            // The single result is wrapped in a one-element array, and index 0 is
                            // passed alongside it.
                            typeface = typefaceFactory.createTypeface(fontRequestWorker.context, new FontResult[]{result}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is memory-mapped separately from typeface creation; a null
                        // map or a null typeface both give the same failure.
                        MappedByteBuffer mapFile = FileUtils.mapFile(fontRequestWorker.context, result.fontInfo); // 映射字体文件
                        if (mapFile == null || typeface == null) throw new RuntimeException("Unable to open file.");

                        try { // 构建数据对象
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The parsed metadata and the typeface are paired into the queue that
                            // becomes the success result.
                            queue = new DelayedTaskQueue(typeface, BufferParser.parseBuffer(mapFile));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the earlier
                    // value, so a callback that is null by now receives nothing.
                    synchronized (fontRequestWorker.lock) {
                        ContextHolder contextHolder2 = fontRequestWorker.callback; // 执行成功回调
                        if (contextHolder2 != null)
                            contextHolder2.setResult(queue);
                    }
                    // release runs on both the success and the failure path, each time after the
                    // callback has been handled.
                    fontRequestWorker.release();
                    return;
                } catch (Throwable e) {
                    synchronized (fontRequestWorker.lock) {
                        ContextHolder failureCallback = fontRequestWorker.callback; // 执行失败回调
                        if (failureCallback != null)
                            failureCallback.setError(e);
                    }
                    fontRequestWorker.release();
                    return;
                }
            case 4:
                ((CarouselLayoutManager) this.target).requestLayout();
                break;
            case 5:
                // 4 is View.INVISIBLE, so every view in the list is hidden but keeps its layout
                // space.
                FragmentTransitionViews.setViewVisibility((ArrayList) this.target, 4);
                break;
            case 6:
                ((Fragment) this.target).startPostponedEnterTransition();
                break;
            case 7:
                // For example, with resumedCounter 0 and startedCounter 0 both events fire in one
                // run, pause first; with resumedCounter 0 and startedCounter 1 only ON_PAUSE
                // fires.
                ProcessLifecycleOwnerState lifecycleStateHolder = (ProcessLifecycleOwnerState) this.target;
                // ON_PAUSE is sent only when resumedCounter is 0, and pauseSent records that it was sent.
                if (lifecycleStateHolder.resumedCounter == 0) {
                    lifecycleStateHolder.pauseSent = true;
                    lifecycleStateHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); // 触发暂停事件
                }
                // ON_STOP needs startedCounter at 0 and pauseSent set, so it is never sent here before a pause
                // has been recorded.
                if (lifecycleStateHolder.startedCounter == 0 && lifecycleStateHolder.pauseSent) {
                    lifecycleStateHolder.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); // 触发停止事件
                    lifecycleStateHolder.stopSent = true; // 设置停止标记
                }
                break;
            case 8: // 输入框展示键盘事件
                EditText editText = (EditText) this.target;
                editText.requestFocus(); // 当前输入框申请焦点
                // Showing the input is deferred to a later message on the view's queue, through
                // case 9, after focus has been requested.
                editText.post(new TaskRunner(9, editText)); // 投递显示键盘任务
                break;
            case 9:
                View view = (View) this.target;
                InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1); // 展示输入法键盘
                break;
            case 10:
                ((ClearTextEndIconState) this.target).animateIcon(true);
                break;
            case 11:
                DropdownMenuEndIconState dropdownState = (DropdownMenuEndIconState) this.target;
                boolean isPopupShowing = dropdownState.autoCompleteTextView.isPopupShowing();
                dropdownState.setEndIconChecked(isPopupShowing);
                // The popup state is passed to setEndIconChecked first and then kept in dropdownPopupDirty.
                dropdownState.dropdownPopupDirty = isPopupShowing;
                break;
            case 12:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                break;
            case 13:
                ((ChipTextInputComboViewState) this.target).focusInput();
                break;
            case 14: // 释放请求
                releaseRequest();
                break;
            case 15:
                ((Disposable) this.target).dispose();
                break;
            case 16: // 开启引擎
                ((Engine) this.target).start();
                break;
            case 17:
                ScrollController scrollController = (ScrollController) this.target;
                // The scroller is disabled only when its state is 2; any other state leaves it
                // unchanged.
                if (scrollController.scroller.state == 2) {
                    scrollController.scroller.setEnabledState(false);
                }
                break;
            case 18:
                TaskHolder taskHolder = (TaskHolder) this.target;
                // reset is called only when the controller's state is 4.
                if (((SwitchController) taskHolder.target).state == 4) {
                    ((SwitchController) taskHolder.target).reset();
                }
                break;
            case 19: // 取消任务
                ((Future) this.target).cancel(true);
                break;
            case 20: // 展示键盘
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                // Shows the keyboard for the nickname field's editor first, then requests focus on
                // the layout.
                ViewUtils.showKeyboard(registerActivity, registerActivity.nicknameLayout.getEditor());
                registerActivity.nicknameLayout.requestFocus();
                break;
            case 21: // 刷新选项菜单
                ((FragmentActivity) this.target).invalidateOptionsMenu();
                break;
            case 22: // 执行一次事件
                RunOnce runOnce = (RunOnce) this.target;
                // The task runs at most once: the field is cleared after it runs, so later runs
                // find null and do nothing; if the task throws, the field stays set.
                Runnable runnable = runOnce.task;
                if (runnable != null) {
                    runnable.run();
                    runOnce.task = null;
                }
                break;
            case 23:
                ClassAction.process((ClassAction) this.target);
                break;
            case 24:
                ((Completable) this.target).complete();
                break;
            case 25:
                ((ClosableHolder) this.target).complete();
                break;
            case 26:
                DeferredAction deferredAction = (DeferredAction) this.target;
                // Nothing is done when animate is true; otherwise the flag is set from whether
                // helper state equals 7, and the helper is shown if the holder is ready or hidden
                // if not.
                if (!deferredAction.animate) {
                    FileUtils.setFlag(((ActionHolder) deferredAction.target).helper.state == 7, null);
                    if (((ActionHolder) deferredAction.target).isReady()) {
                        ((ActionHolder) deferredAction.target).helper.setVisible(true);
                    } else {
                        ((ActionHolder) deferredAction.target).helper.setHidden(true);
                    }
                }
                break;
            case 27: // 通知集合中的每个监听器
                // Listeners are visited in the set's insertion order.
                Iterator it = ((LinkedHashSet) this.target).iterator();
                while (it.hasNext()) {
                    ThemeListener comboBoxStyleHelper = (ThemeListener) it.next();
                    // getClass throws NullPointerException for a null element before notifyChange
                    // is reached; each listener is passed itself.
                    comboBoxStyleHelper.getClass();
                    comboBoxStyleHelper.notifyChange(comboBoxStyleHelper);
                }
                break;
            case 28:
                ThemeListener themeListener = (ThemeListener) this.target;
                // The listener is passed to its own applyTheme, as with notifyChange in case 27.
                themeListener.applyTheme(themeListener);
                break;
        }
    }
}
