/*
 * Puts many unrelated callback interfaces on one class. The int kind, fixed at construction,
 * chooses which role an instance plays, and target holds the object that role works on. Each
 * callback casts target to the type its role expects, so each kind must be paired with the
 * matching target type; a mismatch only fails with ClassCastException when the callback fires. The
 * roles include WebSocket events of the IM client, permission results, drag-and-drop list
 * reordering, Gson object construction, region and log upload responses, push registration and
 * profile-install results. Several callbacks branch on kind, while others assume a single role
 * without checking it.
 */
package app.callback;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.common.recycle.touch.OnItemMoveListener;
import com.ixtalio.qzhuli.api.PushApi;
import com.ixtalio.qzhuli.bean.KVersionBean;
import com.ixtalio.qzhuli.entity.AttributeContentEntity;
import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;
import com.ixtalio.qzhuli.ui.activity.ProfileSettingActivity;
import com.ixtalio.qzhuli.ui.activity.ScanQCodeActivity;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;

import accessibility.Api26Listener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.LegacyListener;
import accessibility.ViewAdapter;
import recycler.RecyclerBaseAdapter;
import app.activity.ActivityStack;
import app.chat.ConversationListRefresher;
import app.chat.GroupViewModel;
import app.core4.MultiRoleHolder;
import app.dispatch.TaskRunner;
import app.conversation.UpdateHelper;
import app.im.ClientDispatchTask;
import app.im.ConnectionState;
import app.im.IMClient;
import app.im.ListenerTask;
import app.log.PushUtils;
import app.profile.SettingsClickListener;
import app.profile.TrainDigitalBrainPresenter;
import app.response.ResponseCallback;
import app.databinding.DelayedTaskQueue;
import app.databinding.StatusBarLayoutBinding;
import app.teen.BaseStorage;
import app.teen.Stores;
import app.update.ActionRunnable;
import app.update.AppUpdateHelper;
import app.update.UpdateDownloadClickListener;
import app.upload.UploadTask;
import app.coroutine.CoroutineLauncher;
import com.google.android.material.behavior.SwipeDismissInternals;
import callbacks.PasswordCallback;
import app.util2.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastUtil;
import compat.ContentInfoSource;
import compat.ViewCompatHelper;
import threads.MainThread;
import executor.ExecutorHolder;
import fetch.FetchTask;
import app.pagedata.PageData;
import hosts.PagedCallback;
import hosts.RegionPage;
import okhttp3.Callback;
import http.HttpResponse;
import http.NetworkCall;
import okhttp3.WebSocket;
import com.google.gson.JsonIOException;
import androidx.activity.result.ActivityResultLauncher;
import listeners.ResultListener;
import logs.LogUploadTask;
import app.response.ResponseInfo;
import app.context.ContextHolder;
import com.google.gson.internal.reflect.ReflectionHelper;
import metrics.UploadMetrics;
import app.metrics.TimingStats;
import results.FailureCallback;
import results.ResultCallback;
import kotlinx.coroutines.CoroutineScope;
import session.RegionSession;
import app.cache3.PageState;
import runner.PushTask;
import textview.ViewHolderWrapper;
import worker.ProgressNotifier;
import okhttp3.WebSocketListener;
import okhttp3.Response;
import okhttp3.Call;
import listeners.ProbeListener;
import okio.ByteString;
import app.im.IMResponseHandler;
import app.message.MessagePreview;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenranor.im.core.Im;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * An instance is only meant to receive the interface calls that match its kind; any other call
 * casts target to a type it does not have.
 */
public class ActionDispatcher extends WebSocketListener implements ActionHandler, ContentInfoSource, CommonCallback, PermissionCallback, ResponseCallback, OnItemMoveListener, ResultCallback, PasswordCallback, ResultListener, ViewAdapter, FailureCallback, Callback, app.camera.capture.ResultListener, PagedCallback {

    // Selects which of the callback roles this instance plays.
    public final int kind;

    /**
     * The object the current role acts on, and its runtime type depends on kind: a KStatusBarView
     * for kind 2, a ViewHolderWrapper for kind 14, a ContentInfo for kind 4, a Type or Constructor
     * for Gson construction.
     */
    public Object target;

    // The answer a synchronous request of the upload client waited for (MultiRoleHolder.onResult).
    public Object result;

    /**
     * Leaves target null, so this form only suits roles that set target later or never read it.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void applySwitch(ArrayList items) {
    }

    private void applyStatic(ArrayList list) {
    }

    private void applyThrows(ArrayList vars) {
    }

    /**
     * Kind 2 stores only the status bar view; the LinearLayout argument is not kept.
     */
    public ActionDispatcher(LinearLayout linearLayout, KStatusBarView kStatusBarView) {
        this.kind = 2;
        this.target = kStatusBarView;
    }

    /**
     * Kind 14 keeps the text view inside a new ViewHolderWrapper rather than the view itself.
     */
    public ActionDispatcher(TextView textView) {
        this.kind = 14;
        this.target = new ViewHolderWrapper(textView);
    }

    /**
     * Kind 7 chooses the accessibility listener by API level, Api26Listener on API 26 and above
     * and LegacyListener below, and both are given this instance.
     */
    public ActionDispatcher() {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new Api26Listener(this);
        } else {
            this.target = new LegacyListener(this);
        }
    }

    @Override
    public final void onTeenModePassword(int i, String str) {
        PushUtils.logAndReport("MainActivity", "teenModePasswordDialog: " + i);
        if (i == 1) {
            ((SettingsClickListener) this.target).applyTeenMode(1, str);
        }
    }

    @Override
    public final void onDenied(ArrayList arrayList) {
        // Kinds 10, 15 and 17 ignore a denial. Kind 11 shows a toast on the scan activity's
        // application context. Every other kind treats target as an UpdateDownloadClickListener,
        // shows a toast and then finishes every activity in the stack.
        int i = this.kind;
        if (i != 10) {
            if (i == 11) {
                ToastUtil.show(((ScanQCodeActivity) this.target).getApplicationContext(), "没有授权");
                return;
            }
            if (i != 15 && i != 17) {
                Context context = ((UpdateDownloadClickListener) this.target).context;
                ToastUtil.show(context, "没有授权");
                ActivityStack.getInstance().finishAll();
            }
        }
    }

    @Override
    public final boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompatHelper.weakViews;
        // Layout direction 1 is right-to-left, so z is true for RTL layouts.
        boolean z = view.getLayoutDirection() == 1;
        int direction = SwipeDismissInternals.swipeDirection(swipeDismissBehavior);
        // Direction 0 in RTL or direction 1 in LTR moves the view left by its width; all other
        // cases move it right. For example, a 300 px view with direction 0 in LTR shifts by +300.
        view.offsetLeftAndRight(((direction == 0 && z) || (direction == 1 && !z)) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    @Override
    public final void onComplaintTypeChanged(Object obj) {
        int intValue = ((Integer) obj).intValue();
        ComplaintActivity complaintActivity = (ComplaintActivity) this.target;
        complaintActivity.selectedCategory = intValue;
        StatusBarLayoutBinding statusBarLayoutBinding = complaintActivity.binding;
        if (statusBarLayoutBinding != null) {
            statusBarLayoutBinding.subtitle.setText(intValue != 1 ? intValue != 2 ? intValue != 3 ? "其他" : "冒充他人" : "存在欺诈、诈骗行为" : "内容涉及黄色、赌博、暴力、诈骗等违法违规");
        } else {
            // The binding must be set before a category change arrives; otherwise Kotlin's
            // uninitialized-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final Object createInstance() {
        int i = this.kind;
        if (i == 0) {
            Type type = (Type) this.target;
            if (!(type instanceof ParameterizedType)) {
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
            }
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Object obj = this.target;
        Constructor constructor = (Constructor) obj;
        try {
            // A null varargs array invokes the constructor with no arguments.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The InvocationTargetException is unwrapped so the constructor's own exception
            // becomes the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        PushUtils.logAndReport("XPush", "register failed:" + errorCode + "," + errorMessage);
    }

    @Override
    public final void onCompleted() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onRegionsResponse(ResponseInfo result, UploadMetrics regionResponse, RegionPage pagePayload) {
        boolean z;
        RegionSession regionSession = (RegionSession) this.target;
        regionSession.store.regionResponse = regionResponse;
        regionSession.store.bind(regionResponse);
        if (result.isSuccess() && pagePayload != null) {
            ArrayList arrayList = pagePayload.regions;
            if (ToastUtil.isEmpty(arrayList)) {
                z = false;
            } else {
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PageState pageState = new PageState(regionSession.cache);
                    pageState.load((PageData) it.next());
                    if (pageState.hasPending()) {
                        arrayList2.add(pageState);
                    }
                }
                regionSession.regionList = arrayList2;
                regionSession.store.getClass();
                z = !arrayList2.isEmpty();
            }
            if (!z) {
                // An empty region list, or one with nothing pending, is reported as error -4
                // together with the text of the original response.
                regionSession.deliver(ResponseInfo.error(-4, "setup regions host fail, origin response:" + result), null);
                return;
            }
            int validation = regionSession.validate();
            if (validation == 0) {
                regionSession.proceed();
                return;
            } else {
                // A nonzero validation result is passed on as the error code without a message.
                regionSession.deliver(ResponseInfo.error(validation, null), null);
                return;
            }
        }
        // A failed result or a missing payload forwards the original result with its error info.
        regionSession.deliver(result, result.errorInfo);
    }

    /**
     * Marks the client logged out and disconnected, then clears its socket only when it is the
     * socket that failed, so a newer connection is not dropped. It then schedules a reconnect and
     * posts listener event 3 with the exception to the client's handler.
     */
    public final void onConnectFailure(WebSocket webSocket, Exception exception) {
        ((IMClient) this.target).setLoggedIn(false);
        ((IMClient) this.target).state = ConnectionState.STATE_DISCONNECTED;
        Log.d("IMClient", "client onFailure");
        Log.d("IMClient", "throwable:" + exception);
        IMClient client = (IMClient) this.target;
        if (client.webSocket == webSocket) {
            client.webSocket = null;
        }
        IMClient.scheduleReconnect(client);
        IMClient client2 = (IMClient) this.target;
        client2.handler.post(new ListenerTask(client2, 3, exception));
    }

    public final AccessibilityNodeInfoCompat getAdapter(int i) {
        return null;
    }

    public final AccessibilityNodeInfoCompat getAdapterAt(int position) {
        return null;
    }

    @Override
    public final void onUploadLogFailed(int errorCode, String message) {
        // The target's third field must be a Context; the failure toast ignores both the error
        // code and the message.
        ToastUtil.show((Context) ((UpdateHelper) this.target).third, "上传日志失败");
    }

    @Override
    public final void onUploadLogSuccess(Object obj) {
        // The payload is cast to String even though only the toast follows, so a payload of any
        // other type throws ClassCastException.
        String str = (String) obj;
        ToastUtil.show((Context) ((UpdateHelper) this.target).third, "上传日志成功");
    }

    @Override
    public final void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        int adapterPosition = srcHolder.getAdapterPosition();
        TrainCommonListActivity trainCommonListActivity = (TrainCommonListActivity) this.target;
        int headerCount = adapterPosition - trainCommonListActivity.getRecyclerView().getHeaderCount();
        PushUtils.logAndReport("Tag", "onItemDismiss" + headerCount);
        if (trainCommonListActivity.getRecyclerView().getHeaderCount() > 0 && adapterPosition == 0) {
            PushUtils.logAndReport("TrainCommonListActivity", "remote - header");
            return;
        }
        RecyclerBaseAdapter recyclerBaseAdapter = trainCommonListActivity.adapter;
        if (recyclerBaseAdapter != null && recyclerBaseAdapter.items != null) {
            // Removal and notifyItemRemoved use the same index, which keeps the list and the
            // displayed rows in step.
            recyclerBaseAdapter.items.remove(headerCount);
        }
        RecyclerView.Adapter adapter = trainCommonListActivity.adapter;
        if (adapter != null) {
            adapter.notifyItemRemoved(headerCount);
        }
    }

    @Override
    public final boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        Intrinsics.checkNotNullParameter(targetHolder, "targetHolder");
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
            return false;
        }
        int adapterPosition = srcHolder.getAdapterPosition();
        TrainCommonListActivity trainCommonListActivity = (TrainCommonListActivity) this.target;
        int headerCount = adapterPosition - trainCommonListActivity.getRecyclerView().getHeaderCount();
        int headerCount2 = targetHolder.getAdapterPosition() - trainCommonListActivity.getRecyclerView().getHeaderCount();
        PushUtils.logAndReport("Tag", "onItemMove" + headerCount + " -> " + headerCount2);
        RecyclerBaseAdapter recyclerBaseAdapter = trainCommonListActivity.adapter;
        Collections.swap(recyclerBaseAdapter != null ? recyclerBaseAdapter.items : null, headerCount, headerCount2);
        RecyclerView.Adapter adapter = trainCommonListActivity.adapter;
        if (adapter != null) {
            adapter.notifyItemMoved(headerCount, headerCount2);
        }
        // The order list is rebuilt from the whole list after the swap; for example, orderIds [5,
        // 7, 9] with items 0 and 1 swapped give [7, 5, 9].
        ArrayList arrayList = new ArrayList();
        RecyclerBaseAdapter recyclerBaseAdapter2 = trainCommonListActivity.adapter;
        if (recyclerBaseAdapter2 != null) {
            ArrayList arrayList2 = recyclerBaseAdapter2.items;
            if (arrayList2 != null) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    AttributeContentEntity attributeContentEntity = (AttributeContentEntity) it.next();
                    if (attributeContentEntity != null) {
                        PushUtils.logAndReport("TrainCommonListActivity", attributeContentEntity.getTitle() + attributeContentEntity.getOrderId());
                        arrayList.add(Integer.valueOf(attributeContentEntity.getOrderId()));
                    }
                }
            }
        }
        GroupViewModel groupViewModel = (GroupViewModel) trainCommonListActivity.presenterHolder.getValue();
        int i = trainCommonListActivity.contentType;
        groupViewModel.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(groupViewModel), new ConversationListRefresher(i, groupViewModel, null, arrayList));
        return true;
    }

    @Override
    public final void onFailure(Call networkCall, IOException iOException) {
        iOException.printStackTrace();
        String message = iOException.getMessage();
        int errorCode = UploadTask.errorCodeOf(iOException);
        if (networkCall.isCanceled()) {
            message = "user cancelled";
            errorCode = -2;
        }
        UploadTask uploadTask = (UploadTask) this.target;
        uploadTask.reportFailure(uploadTask.uploadId, errorCode, message, uploadTask.callback);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        PushTask pushTask = new PushTask(this, response, 11, false);
        ProgressNotifier.executor.submit(pushTask);
    }

    @Override
    public final void onSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "success");
        BaseStorage baseStorage = Stores.DEFAULT;
        CloudPushService cloudPushService = (CloudPushService) this.target;
        baseStorage.putString("2_push_tk", cloudPushService.getDeviceId());
        PushUtils.logInfo("XPush", "register success:" + str);
        PushUtils.logInfo("XPush", "register deviceId:" + cloudPushService.getDeviceId());
        PushUtils.logInfo("XPush", "register utDeviceId:" + cloudPushService.getUTDeviceId());
        PushApi pushApi = PushApi.INSTANCE;
        TaskRunner runnable = new TaskRunner(0, pushApi);
        // The shared scheduled pool of 3 threads is created on first use and reused afterwards.
        if (ExecutorHolder.executor == null) {
            ExecutorHolder.executor = Executors.newScheduledThreadPool(3);
        }
        ExecutorHolder.executor.schedule(runnable, 2000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onGranted(ArrayList arrayList, boolean z) {
        int i = this.kind;
        if (i == 10) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            ((ProfileSettingActivity) this.target).takePhotoLauncher.launch(intent);
            return;
        }
        if (i == 11) {
            Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
            intent2.addCategory("android.intent.category.OPENABLE");
            intent2.setType("image/*");
            ((ScanQCodeActivity) this.target).startActivityForResult(intent2, 101);
            return;
        }
        if (i == 15) {
            CoroutineLauncher.launch((CoroutineScope) ((MultiRoleHolder) this.target).secondary, new FetchTask(1, null));
            return;
        }
        if (i != 17) {
            PushUtils.logAndReport("AppUpdateHelper", "permission1 : " + arrayList);
            UpdateDownloadClickListener updateDownloadClickListener = (UpdateDownloadClickListener) this.target;
            AppUpdateHelper appUpdateHelper = updateDownloadClickListener.helper;
            // An empty pending path means nothing has been downloaded yet, so the download dialog
            // is shown instead of installing.
            boolean empty = TextUtils.isEmpty(appUpdateHelper.pendingVersion);
            KVersionBean kVersionBean = updateDownloadClickListener.version;
            if (empty) {
                AppUpdateHelper.showDownloadDialog(appUpdateHelper, kVersionBean);
                return;
            }
            Context activity = updateDownloadClickListener.activity;
            String apkPath = appUpdateHelper.pendingVersion;
            // Install only when the downloaded archive can be parsed as a package.
            PackageInfo packageArchiveInfo = activity.getPackageManager().getPackageArchiveInfo(apkPath, 1);
            // A parsable archive clears the dialog flag, schedules ActionRunnable 0 after 2 s
            // while a check is still running, and then installs. An unparsable archive falls back
            // to the download dialog.
            if (packageArchiveInfo != null) {
                appUpdateHelper.isShowingUpdateDialog = false;
                if (appUpdateHelper.checkingUpdate) {
                    MainThread.postDelayed(new ActionRunnable(0), 2000L);
                }
                UpdateHelper.installApk(updateDownloadClickListener.context, appUpdateHelper.pendingVersion);
                return;
            } else {
                AppUpdateHelper.showDownloadDialog(appUpdateHelper, kVersionBean);
                return;
            }
        }
        Intent intent3 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ActivityResultLauncher avatarLauncher = ((TrainDigitalBrainPresenter) this.target).pendingDialog;
        if (avatarLauncher != null) {
            avatarLauncher.launch(intent3);
        } else {
            // The presenter's launcher must be registered before the permission result arrives.
            Intrinsics.throwUninitializedPropertyAccessException("pickImageLauncher");
            throw null;
        }
    }

    public final boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * On a normal close the client is logged out, its connected flag is cleared, its state becomes
     * disconnected and a reconnect is scheduled. Unlike onConnectFailure, the socket reference is
     * kept and ClientDispatchTask 7 is posted instead of a listener event.
     */
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        ((IMClient) this.target).setLoggedIn(false);
        IMClient client = (IMClient) this.target;
        client.connected = false;
        client.state = ConnectionState.STATE_DISCONNECTED;
        Log.d("IMClient", "client onClosed");
        Log.d("IMClient", "code:" + code + " reason:" + reason);
        IMClient.scheduleReconnect((IMClient) this.target);
        IMClient client2 = (IMClient) this.target;
        client2.handler.post(new ClientDispatchTask(client2, 7));
    }

    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // Only the state changes here; logging out and reconnecting wait for onClosed.
        Intrinsics.checkNotNullParameter(reason, "reason");
        ((IMClient) this.target).state = ConnectionState.STATE_DISCONNECTING;
        Log.d("IMClient", "client onClosing");
        Log.d("IMClient", "code:" + code + " reason:" + reason);
    }

    /** Kind 20: the network check's answer (TaggedCallback in AppHelper), as handleResult. */
    public final void deliver(Object result) {
        handleResult((TimingStats) result);
    }

    /**
     * Passes the timing result straight to the ProbeListener held as target.
     */
    public final void handleResult(TimingStats resultData) {
        ((ProbeListener) this.target).onProbeResult(resultData);
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    // Kind 3 is the IM client's WebSocket listener: okhttp's callbacks, handed to the ones above and
    // below.
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        try {
            // Wrapping the response can throw IOException, and that case is handled exactly like a
            // failed connection.
            onConnectionOpen(webSocket, new HttpResponse(response));
        } catch (IOException e) {
            onConnectFailure(webSocket, e);
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A Throwable that is not an Exception, such as an Error, is wrapped so onConnectFailure
        // always receives an Exception.
        onConnectFailure(webSocket, t instanceof Exception ? (Exception) t : new Exception(t));
    }

    /**
     * Each binary frame is one Im.IMResponse, handled on the client's main handler: IMResponseHandler
     * calls most listeners directly, and they update views (the conversation list, its spinner).
     */
    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        IMClient client = (IMClient) this.target;
        try {
            Im.IMResponse response = Im.IMResponse.parseFrom(bytes.toByteArray());
            client.handler.post(new IMResponseHandler(client, response));
        } catch (InvalidProtocolBufferException e) {
            // A frame that fails to parse is logged and dropped, and the connection stays open.
            Log.d("IMClient", "not an IMResponse: " + e);
        }
    }

    /**
     * Stores the new socket and resets the reconnect count and the scheduled flag, so the next
     * failure schedules a reconnect afresh. It then logs the headers and posts ClientDispatchTask
     * 6.
     */
    public final void onConnectionOpen(WebSocket connection, HttpResponse httpResponse) {
        ((IMClient) this.target).state = ConnectionState.STATE_CONNECTED;
        IMClient client = (IMClient) this.target;
        client.webSocket = connection;
        client.reconnectAttempts = 0;
        client.reconnectScheduled = false;
        Log.d("IMClient", "client onConnOpen");
        Log.d("IMClient", "client request header:" + httpResponse.request.headers());
        Log.d("IMClient", "client response header:" + httpResponse.headers);
        Log.d("IMClient", "client response:" + httpResponse);
        IMClient client2 = (IMClient) this.target;
        client2.handler.post(new ClientDispatchTask(client2, 6));
    }

    @Override
    public final void onResponseJson(ResponseInfo result, UploadMetrics regionResponse, JSONObject json) {
        if (this.kind != 13) {
            ((DelayedTaskQueue) this.target).dispatch(result, regionResponse, json);
            return;
        }
        // On success the upload time is recorded and the server's client id header is adopted only
        // when no id is known yet. The uploaded log file is then deleted.
        if (result.isSuccess()) {
            ((LogUploadTask) this.target).lastUploadTime = new Date().getTime();
            LogUploadTask logUploadTask = (LogUploadTask) this.target;
            if (logUploadTask.clientId == null) {
                HashMap map = result.headers;
                if (map != null && map.get("x-log-client-id") != null) {
                    ((LogUploadTask) this.target).clientId = (String) result.headers.get("x-log-client-id");
                }
            }
            File file = logUploadTask.logFile;
            if (file.exists()) {
                file.delete();
            }
        }
        // Both success and failure clear the uploading flag and the token, which lets another
        // upload start; the token is cleared under the task's own lock.
        LogUploadTask logUploadTask2 = (LogUploadTask) this.target;
        logUploadTask2.uploading = false;
        synchronized (logUploadTask2) {
            logUploadTask2.uploadToken = null;
        }
    }

    @Override
    public final void onResult(Serializable payload, int code) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // For codes 6, 7 and 8 the payload must be a Throwable, since the cast would fail
        // otherwise.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) payload);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i != 4) {
            return super.toString();
        }
        return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
    }

    public ActionDispatcher(ContentInfo contentInfo) {
        this.kind = 4;
        // getClass() throws NullPointerException on null, so a kind 4 instance never wraps null.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Kind 6 wraps a non-hierarchical CollectionInfo with i rows, i2 columns and selection mode
     * i3.
     */
    public static ActionDispatcher ofCollectionInfo(int i, int i2, int i3) {
        return new ActionDispatcher(6, AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }
}
