package app.ui.listener;

import app.callback.ActionDispatcher;
import app.callback.MessageDispatcher;

import app.databinding.DelayedTaskQueue;
import app.databinding.ThemeManager;

import app.action.AccountFreezeCoroutine;
import app.action.AttributeResultAction;

import app.activity.ActivityStack;

import com.ixtalio.qzhuli.R;
import recycler.RecyclerBaseAdapter;

import app.core2.ApiUrls;
import app.core2.AppContext;
import app.core2.AppUtils;

import app.core4.MultiRoleHolder;

import app.tordalin.ClassPageState;
import app.tordalin.QuitClassJob;

import app.login.SmsCodePresenter;

import app.profile.PageState;
import app.profile.UploadTrainingFileTask;

import app.task.Continuation;
import app.task.Task;

import app.util.ViewFinder;

import app.dialog3.LoadingDialog;

import app.text.FragmentUtils;

import app.permission.PermissionDialogConfig;

import executor.ModeExecutor;

import app.futures.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;

import app.widget.ChoiceListener;
import app.widget.ItemSelectListener;

import app.auth.PasswordCallback;

import app.event.ActionListener;

import app.input.CommitContentListener;

import app.camera.ImageAvailableListener;
import app.camera.ImageQueue;

import compat.ViewCompatHelper;
import compat.ContentInfoBuilder;
import compat.LegacyContentInfoBuilder;

import accessibility.ViewCommand;

import inputcontent.InputContentImpl;

import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.SearchSchoolData;
import com.ixtalio.qzhuli.bean.UserStatusInClassData;
import com.ixtalio.qzhuli.ui.activity.AccountSettingActivity;
import com.ixtalio.qzhuli.ui.activity.ClassmatesListActivity;
import com.ixtalio.qzhuli.ui.activity.ConversationActivity;
import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity;
import com.ixtalio.qzhuli.ui.activity.NotificationActivity;
import com.ixtalio.qzhuli.ui.activity.RemarkSettingActivity;
import com.ixtalio.qzhuli.ui.activity.RoutingActivity;
import com.ixtalio.qzhuli.ui.activity.SearchClassActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolActivity;
import com.ixtalio.qzhuli.ui.activity.SearchSchoolAndCityActivity;
import com.ixtalio.qzhuli.ui.activity.TrainContentCreateActivity;
import com.ixtalio.qzhuli.ui.widget.KSearchFriendsAutoCompleteLayout;
import com.ixtalio.qzhuli.ui.widget.KSearchSchoolLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.emas.apm.crash.e1_2;
import com.aliyun.emas.apm.crash.n_2;
import com.aliyun.emas.apm.crash.v0_2;
import com.aliyun.emas.apm.inject.Deferred;
import com.aliyun.emas.apm.inject.Provider;
import com.bumptech.glide.AppPackageInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.solvono.login.RegisterActivity;
import com.yingjie.addressselector.api.OnSelectorListener;

import app.toast.ToastUtil;
import app.common.CaptureException;
import app.common.ImageForwarder;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.Dispatchers;
import app.coroutine.CoroutineLauncher;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.fragment.app.SpecialEffectsOperation;

import kotlin.jvm.internal.Intrinsics;

import app.control.Halt;

/* One shared callback class; "kind" selects which body runs for the captured target. */
public final class DispatchListener implements app.result.ResultCallback, ItemSelectListener, ChoiceListener, PasswordCallback, OnSelectorListener, ActionListener, ViewCommand, Resolver, CommitContentListener, Continuation, Deferred.DeferredHandler, ImageAvailableListener {
    public final int kind;
    public final Object target;

    /**
     * kind decides which body runs and which type target is cast to; pairing a kind with the wrong
     * target type fails with ClassCastException only when the callback fires.
     */
    public DispatchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean perform(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        // The handle's own click action expands or collapses its sheet (3 expanded, 4 collapsed,
        // 6 half expanded); it is not consumed while the handle is not interactable.
        return androidx.core.view.ViewCompat.performAccessibilityAction(bottomSheetDragHandleView, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK, null);
    }

    public boolean onCommitContent(MessageDispatcher messageDispatcher, int i, Bundle bundle) {
        // On API 25 and later with flag bit 1 set, permission is requested before the content is
        // read; if that request throws, the content is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentImpl) messageDispatcher.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentImpl) messageDispatcher.target).unwrap();
            Bundle extras;
            // The caller's bundle is copied rather than written into; a null bundle starts empty.
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            // The unwrapped content info travels in the extras under this key.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = extras;
        }
        InputContentImpl contentInfoSource = (InputContentImpl) messageDispatcher.target;
        ClipData clipData = new ClipData(contentInfoSource.getDescription(), new ClipData.Item(contentInfoSource.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and later use the MessageDispatcher builder; older levels fill the legacy builder
        // with the same clip and the same flags value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MessageDispatcher(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.flags = 2;
        }
        builder.setUri(contentInfoSource.getLinkUri());
        builder.setExtras(bundle);
        // The content counts as accepted only when performReceiveContent returns null; any
        // non-null result makes this return false.
        return ViewCompatHelper.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override
    public void onItemSelected(Object obj) {
        Object owner = this.target;
        // For every kind, obj is the selected item's position as an Integer.
        switch (this.kind) {
            case 4:
                Integer memberPosition = (Integer) obj;
                int defaultClassId = ClassmatesListActivity.defaultClassId;
                ClassmatesListActivity classmatesListActivity = (ClassmatesListActivity) owner;
                RecyclerBaseAdapter memberAdapter = classmatesListActivity.mAdapt;
                // A null adapter throws through throwUninitializedPropertyAccessException instead
                // of navigating.
                if (memberAdapter != null) {
                    UserStatusInClassData member = (UserStatusInClassData) memberAdapter.getItem(memberPosition);
                    ARouter.getInstance().build("/main/profile_info").withString("uid", member.getUid()).navigation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapt");
                    throw null;
                }
            case 8:
                Integer remarkPosition = (Integer) obj;
                int initialFlag = RemarkSettingActivity.DEFAULT_VALUE;
                RemarkSettingActivity remarkSettingActivity = (RemarkSettingActivity) owner;
                CoroutineLauncher.launch(remarkSettingActivity.coroutineScope, new AttributeResultAction(remarkSettingActivity, remarkPosition, null));
                return;
            case 9:
                Integer classPosition = (Integer) obj;
                int searchClassDefault = SearchClassActivity.DEFAULT_VALUE;
                SearchClassActivity searchClassActivity = (SearchClassActivity) owner;
                RecyclerBaseAdapter classAdapter = searchClassActivity.adapter;
                if (classAdapter != null) {
                    ClassData item = (ClassData) classAdapter.getItem(classPosition);
                    Intrinsics.checkNotNull(item);
                    // Members (inClasses equal to 1) open the classmates list; everyone else opens
                    // the class info page, both keyed by class_id.
                    if (item.getInClasses() == 1) {
                        ARouter.getInstance().build("/main/ClassmatesListActivity").withInt("class_id", item.getClassesId()).navigation();
                        return;
                    } else {
                        ARouter.getInstance().build("/main/class_info_activity").withInt("class_id", item.getClassesId()).navigation();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapt");
                throw null;
            case 10:
                Integer schoolPosition = (Integer) obj;
                int searchSchoolDefault = SearchSchoolActivity.DEFAULT_VALUE;
                SearchSchoolActivity searchSchoolActivity = (SearchSchoolActivity) owner;
                RecyclerBaseAdapter schoolAdapter = searchSchoolActivity.adapter;
                if (schoolAdapter != null) {
                    SearchSchoolData school = (SearchSchoolData) schoolAdapter.getItem(schoolPosition);
                    Intrinsics.checkNotNull(school);
                    ARouter.getInstance().build("/main/SearchClassActivity").withString("school_name", school.getName()).withInt("school_id", school.getSchoolId()).navigation();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapt");
                throw null;
            case 13:
                Integer choice = (Integer) obj;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) owner;
                Intrinsics.checkNotNullParameter(multiRoleHolder, "this$0");
                // Only choice 1 asks for the contacts permission; any other value does nothing.
                if (choice.intValue() == 1) {
                    Activity topActivity = ActivityStack.getInstance().findTopActivity();
                    DelayedTaskQueue delayedTaskQueue = new DelayedTaskQueue(topActivity);
                    AppContext appContext = AppUtils.appContext;
                    // The permission tip is attached only when this returns "hw"; otherwise the
                    // request goes out without one.
                    if ("hw".equals(AppPackageInfo.getChannel(appContext.getApplication()))) {
                        Object shared = PermissionDialogConfig.DEFAULT;
                        String message = appContext.getContext().getString(R.string.scan_permission_title);
                        String title = appContext.getContext().getString(R.string.scan_permission_message);
                        PermissionDialogConfig permissionTip = new PermissionDialogConfig();
                        permissionTip.title = title;
                        permissionTip.message = message;
                        delayedTaskQueue.dialogConfig = permissionTip;
                    }
                    delayedTaskQueue.requestPermission("android.permission.READ_CONTACTS");
                    delayedTaskQueue.enqueue(new ActionDispatcher(15, multiRoleHolder));
                    return;
                }
                return;
            case 23:
                KSearchFriendsAutoCompleteLayout.onResultSelected((KSearchFriendsAutoCompleteLayout) owner, (Integer) obj);
                return;
            default:
                KSearchSchoolLayout.onResultSelected((KSearchSchoolLayout) owner, (Integer) obj);
                return;
        }
    }

    @Override
    public void onAction() {
        SpecialEffectsOperation owner = (SpecialEffectsOperation) this.target;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.complete();
    }

    @Override
    public void handle(Provider provider) {
        // For kind 20 target is an n_2 instance; for every other kind it is a String handed to the
        // static n_2.a.
        switch (this.kind) {
            case 20:
                ((n_2) this.target).a(provider);
                return;
            default:
                n_2.a((String) this.target, provider);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Object owner = this.target;
        int kind = this.kind;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 5:
                int conversationDefault = ConversationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((ConversationActivity) owner, "this$0");
                if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                return;
            default:
                PageState pageState = (PageState) owner;
                Intrinsics.checkNotNullParameter(pageState, "this$0");
                // -1 is Activity.RESULT_OK; cancelled or failed results do nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    Context context = pageState.activity;
                    // A null activity or null result data passes null through to
                    // getFilePathFromUri.
                    String filePathFromUri = AppUtils.getFilePathFromUri(context != null ? context.getApplicationContext() : null, data != null ? data.getData() : null);
                    // The dialog is created and shown only the first time; later results leave an
                    // existing dialog as it is.
                    if (pageState.loadingDialog == null) {
                        pageState.loadingDialog = new LoadingDialog(pageState.activity);
                        pageState.loadingDialog.showMessage((String) null);
                    }
                    CoroutineLauncher.launch(pageState.scope, new UploadTrainingFileTask(filePathFromUri, pageState, null));
                    return;
                }
                return;
        }
    }

    @Override
    public void onImageAvailable(ImageQueue imageQueue) {
        try {
            switch (this.kind) {
                case 27:
                    ImageForwarder imageForwarder = (ImageForwarder) this.target;
                    // The count is raised under the forwarder's lock so concurrent callbacks do
                    // not lose increments, and it is raised before forward is called.
                    synchronized (imageForwarder.lock) {
                        imageForwarder.pendingCount++;
                    }
                    imageForwarder.forward(imageQueue);
                    return;
                default:
                    ((MultiRoleHolder) this.target).getClass();
                    try {
                        // An image acquired here is not expected; it is logged and closed so it is
                        // not held open.
                        AutoCloseable image = imageQueue.acquireLatest();
                        if (image != null) {
                            Halt.halt();
                            ToastUtil.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                            image.close();
                            return;
                        }
                        new CaptureException("Failed to acquire latest image", null);
                        Halt.halt();
                        return;
                    } catch (IllegalStateException e) {
                        new CaptureException("Failed to acquire latest image", e);
                        Halt.halt();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Passing through sneakyThrow lets checked exceptions, such as one from
            // AutoCloseable.close, leave this method without a throws clause; sneakyThrow throws
            // itself, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.yingjie.addressselector.api.OnSelectorListener
    public void onSelector(String province, String city, String area) {
        Object owner = this.target;
        switch (this.kind) {
            case 6:
                int initialIndex = CreateAssistantActivity.INITIAL_INDEX;
                CreateAssistantActivity createAssistantActivity = (CreateAssistantActivity) owner;
                Intrinsics.checkNotNullParameter(createAssistantActivity, "this$0");
                Intrinsics.checkNotNullParameter(area, "area");
                // The toast joins the names with no separator, while the line view gets them
                // joined with "-".
                ToastUtil.show(createAssistantActivity, province + city + area);
                ThemeManager themeManager = createAssistantActivity.binding;
                // A missing binding or callback view only skips the text update; the toast has
                // already shown.
                if (themeManager != null) {
                    SimpleClickableLineLayout simpleClickableLineLayout = (SimpleClickableLineLayout) themeManager.callback;
                    if (simpleClickableLineLayout != null) {
                        simpleClickableLineLayout.setText(province + "-" + city + "-" + area);
                        return;
                    }
                }
                return;
            default:
                int defaultCode = SearchSchoolAndCityActivity.DEFAULT_CODE;
                SearchSchoolAndCityActivity searchSchoolAndCityActivity = (SearchSchoolAndCityActivity) owner;
                Intrinsics.checkNotNullParameter(searchSchoolAndCityActivity, "this$0");
                Intrinsics.checkNotNullParameter(area, "area");
                String areaText = FragmentUtils.appendTwo(new StringBuilder().append(province), "-", city);
                DelayedTaskQueue delayedTaskQueue = searchSchoolAndCityActivity.binding;
                // A missing binding throws instead of updating; province and city are stored only
                // after the text is set, and a null in either throws.
                if (delayedTaskQueue != null) {
                    ((SimpleClickableLineLayout) delayedTaskQueue.areaView).setText(areaText);
                    Intrinsics.checkNotNull(province);
                    searchSchoolAndCityActivity.provinceName = province;
                    Intrinsics.checkNotNull(city);
                    searchSchoolAndCityActivity.cityName = city;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(Completer completer) {
        ModeExecutor executor = ViewFinder.directExecutor();
        ListenableFuture future = (ListenableFuture) this.target;
        FutureUtils.propagate(false, future, completer, executor);
        // The returned string only labels the completer and embeds the wrapped future's toString.
        return "nonCancellationPropagating[" + future + "]";
    }

    @Override
    public Object then(Task task) {
        // For kind 19 target is a CountDownLatch passed with the task to e1_2.a; for every other
        // kind target is the continuation it hands the task to.
        switch (this.kind) {
            case 19:
                return e1_2.a((CountDownLatch) this.target, task);
            default:
                return ((Continuation) this.target).then(task);
        }
    }

    @Override
    public void onPermissionResult(int i, String text) {
        Object owner = this.target;
        // For every kind except 12, only i equal to 1 triggers the action; kind 12 passes i
        // through unchanged.
        switch (this.kind) {
            case 0:
                Activity activity = (RoutingActivity) owner;
                if (i == 1) {
                    AppUtils.openUrlInBrowser(activity, ApiUrls.getWebBaseUrl().concat(""));
                }
                // The activity finishes whatever the choice.
                activity.finish();
                return;
            case 2:
                ClassPageState classPageState = (ClassPageState) owner;
                if (i == 1) {
                    CoroutineLauncher.launch(classPageState.scope, new QuitClassJob(classPageState, null));
                    return;
                }
                return;
            case 3:
                int initialValue = AccountSettingActivity.initialValue;
                AccountSettingActivity accountSettingActivity = (AccountSettingActivity) owner;
                if (i == 1) {
                    // The job runs in a scope built on the io dispatcher rather than one owned by
                    // the activity.
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), new AccountFreezeCoroutine(accountSettingActivity, null));
                    return;
                }
                return;
            case 7:
                Activity notificationOwner = (Activity) owner;
                Intrinsics.checkNotNullParameter(notificationOwner, "$activity");
                if (i == 1) {
                    int initialState = NotificationActivity.INITIAL_STATE;
                    ViewFinder.openNotificationSettings(notificationOwner, 10000);
                    return;
                }
                return;
            case 12:
                TrainContentCreateActivity.handleDialogChoice((TrainContentCreateActivity) owner, i);
                return;
            default:
                RegisterActivity registerActivity = (RegisterActivity) owner;
                // Accepting also ticks the agreement box before the code is sent; declining leaves
                // both untouched.
                if (i == 1) {
                    registerActivity.agreementCheckBox.setChecked(true);
                    ((SmsCodePresenter) registerActivity.presenter).sendSmsCode(registerActivity.captchaLayout.getText());
                    return;
                }
                int registerDefault = RegisterActivity.DEFAULT_VALUE;
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so any Throwable, checked or not, is
        // rethrown unchanged and no ClassCastException can come from it.
        throw (T) thrown;
    }
}
