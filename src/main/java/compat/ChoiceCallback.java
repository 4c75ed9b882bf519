/*
 * One class serves as many small callbacks. classId is fixed at construction, and each interface
 * method that has more than one behaviour switches on it: read picks a crash-report JSON parser,
 * dispatchAction picks an animation listener event, a picks an ApmCommonRegistrar lookup, and
 * onAnswer picks what a confirmed prompt choice does. drawToSurface, handle, wrapCallback and
 * processRegistrar ignore classId. A classId outside a method's listed cases always lands in that
 * method's default branch rather than failing.
 */
package compat;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.JsonReader;
import android.view.Surface;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.emas.apm.ApmCommonRegistrar;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRegistrarProcessor;
import com.aliyun.emas.apm.inject.Deferred;
import com.aliyun.emas.apm.inject.Provider;
import com.aliyun.emas.apm.platforminfo.LibraryVersionComponent;
import com.google.android.material.carousel.MaskableFrameLayout;

import callback.Callback;
import callback.CallbackWrapper;
import callback.DirectCallback;
import app.profile2.TypedCallbacks;
import callback.WrappedCallback;
import app.util.ViewFinder;
import app.core2.AppContext;
import app.core2.AppUtils;
import app.core4.MultiRoleHolder;
import app.databinding.DelayedTaskQueue;
import app.activity.ActivityStack;

import java.io.IOException;
import java.util.List;

public final class ChoiceCallback implements app.password.PasswordCallback, CallbackWrapper, ComponentRegistrarProcessor, Deferred.DeferredHandler, com.aliyun.emas.apm.crash.CrashReportJson.JsonElementReader, LibraryVersionComponent.a_2, PromptAnswerCallback, preview.SurfaceProvider, animation.ListenerNotification {
    /**
     * Final, so an instance keeps one behaviour for its whole life. Every switch below reads it.
     */
    public final int classId;

    public ChoiceCallback(int i) {
        this.classId = i;
    }

    @Override // com.aliyun.emas.apm.crash.p_2.a_2
    public Object read(JsonReader jsonReader) throws IOException {
        // Ids 9 to 15 each pick a named parser. Any other id falls to parseBuildIdMappingForArch,
        // so a wrong id parses the input with the wrong reader instead of throwing here.
        switch (this.classId) {
            case 9:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseEvent(jsonReader);
            case 10:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseFrame(jsonReader);
            case 11:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseThread(jsonReader);
            case 12:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseRolloutAssignment(jsonReader);
            case 13:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseFilesPayloadFile(jsonReader);
            case 14:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseCustomAttribute(jsonReader);
            case 15:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseProcessDetails(jsonReader);
            default:
                return com.aliyun.emas.apm.crash.CrashReportJson.parseBuildIdMappingForArch(jsonReader);
        }
    }

    @Override // preview.SurfaceProvider
    public void drawToSurface(preview.SurfaceRequest request) {
        // setDefaultBufferSize makes a producer that does not pick a size write frames at the
        // requested width and height. The texture is detached right after creation, so it is not
        // left bound to a GL context on this thread.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The Surface, together with the SurfaceTexture behind it, is handed to the releaser, so
        // both are available for release later.
        request.provideSurface(surface, ViewFinder.directExecutor(), new render.SurfaceReleaser(surface, 0, surfaceTexture));
    }

    @Override // com.aliyun.emas.apm.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        com.aliyun.emas.apm.components.d_2.a(provider);
    }

    @Override // callback.CallbackWrapper
    public Callback wrapCallback(Callback target) {
        // A DirectCallback is replaced by a WrappedCallback around its delegate. Any other
        // callback, including null, is returned unchanged, because instanceof is false for null.
        int layoutFlag = 0;
        if (target instanceof DirectCallback) {
            DirectCallback directCallback = (DirectCallback) target;
            target = new WrappedCallback(directCallback.delegate);
        }
        return target;
    }

    @Override // animation.ListenerNotification
    public void dispatchAction(animation.RegistryListener listener, animation.AnimatorRegistry animatorRegistry) {
        // Ids 23 to 25 map to start, end and cancel, each given the registry, and 26 maps to
        // pause. Every other id resumes, and the pause and resume calls receive no registry.
        switch (this.classId) {
            case 23:
                listener.onStart(animatorRegistry);
                return;
            case 24:
                listener.onEnd(animatorRegistry);
                return;
            case 25:
                listener.onCancel(animatorRegistry);
                return;
            case 26:
                listener.onPause();
                return;
            default:
                listener.onResume();
                return;
        }
    }

    @Override // com.aliyun.emas.apm.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /** The login prompt's answer (ChoiceClickListener, DialogDismissListener): the same as onAnswer. */
    @Override
    public void onPasswordResult(int choice, String label) {
        onAnswer(choice, label);
    }

    /** The prompt's answer (ClickDispatcher kinds 2 and 3): the same as onAnswer. */
    public void onChoice(int choice, String label) {
        onAnswer(choice, label);
    }

    @Override // PromptAnswerCallback
    public void onAnswer(int choice, String label) {
        // Only choice 1 acts. Any other choice returns with no effect for every id. Id 2, and any
        // id other than 3 and 4, open the register route through ARouter. Id 3 shows the contacts
        // prompt through a MultiRoleHolder of kind 9, and id 4 requests calendar read permission.
        switch (this.classId) {
            case 2:
                if (choice == 1) {
                    ARouter.getInstance().build("/login6/register").navigation();
                    return;
                }
                return;
            case 3:
                if (choice == 1) {
                    new MultiRoleHolder(9).showContactsPrompt();
                    return;
                }
                return;
            case 4:
                int initialIndex = CreateAssistantActivity.INITIAL_INDEX;
                if (choice == 1) {
                    // The permission request is bound to whichever activity is on top of the stack
                    // when the answer arrives.
                    Activity topActivity = ActivityStack.getInstance().findTopActivity();
                    DelayedTaskQueue delayedTaskQueue = new DelayedTaskQueue(topActivity);
                    AppContext appContext = AppUtils.appContext;
                    // Only for the "hw" channel is a title and message from string resources
                    // attached as the queue's dialog config. Other channels request with the
                    // queue's own config.
                    if ("hw".equals(com.bumptech.glide.AppPackageInfo.getChannel(appContext.getApplication()))) {
                        // Ensures the tip class is initialised
                        Object defaults = app.permission.PermissionDialogConfig.DEFAULT;
                        app.permission.PermissionDialogConfig permissionTip = new app.permission.PermissionDialogConfig();
                        permissionTip.title = appContext.app.getString(R.string.scan_permission_title);
                        permissionTip.message = appContext.app.getString(R.string.scan_permission_message);
                        delayedTaskQueue.dialogConfig = permissionTip;
                    }
                    // The permission and any dialog config are set on the queue before request
                    // runs. The result goes to a TypedCallbacks of kind 12.
                    delayedTaskQueue.permission("android.permission.READ_CALENDAR");
                    delayedTaskQueue.request(new TypedCallbacks(12));
                    return;
                }
                return;
            default:
                if (choice == 1) {
                    ARouter.getInstance().build("/login6/register").navigation();
                    return;
                }
                return;
        }
    }

    /**
     * Fixes classId at 4, so onAnswer takes the calendar-permission branch.
     */
    public ChoiceCallback(CreateAssistantActivity createAssistantActivity) {
        this.classId = 4;
    }

    @Override // com.aliyun.emas.apm.platforminfo.LibraryVersionComponent.a_2
    public String a(Object obj) {
        // Ids 17 to 19 pick lookups a, b and c, and every other id uses d. The argument must be a
        // Context, or the cast throws ClassCastException.
        switch (this.classId) {
            case 17:
                return ApmCommonRegistrar.a((Context) obj);
            case 18:
                return ApmCommonRegistrar.b((Context) obj);
            case 19:
                return ApmCommonRegistrar.c((Context) obj);
            default:
                return ApmCommonRegistrar.d((Context) obj);
        }
    }
}
