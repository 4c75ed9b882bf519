/*
 * Adapts one object to five callback interfaces, holding an owner plus three captured values whose
 * types depend on which interface method is called. The capture-session path builds a session from
 * a camera device, settings and surfaces. The cancel path ends a view animation and its
 * transition. The resolver path registers a future completer under a lock. The action path starts
 * a reject coroutine for a join request. Each method casts the four fields to the types it
 * expects, so an instance built for one role throws ClassCastException if called through another.
 */
package adapter;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.fragment.app.SpecialEffectsOperation;

import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.MsgOuterClass;

import app.action.ActionCallback;
import app.work.Worker;
import app.capture.SessionSettings;
import app.coroutine.CoroutineLauncher;
import app.concurrent.Builder;
import androidx.core.os.CancellationSignal;
import app.text.format.QuestionAction;
import app.text.format.SessionFactory;
import app.text.format.SessionHolder;
import app.text.format.ThemeListener;
import androidx.core.util.Preconditions;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Shared callback; each implemented method interprets the captured values for its own use. */
public final class CameraSessionCallback implements Worker, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, ActionCallback, app.callback.PasswordCallback {
    /**
     * A QuestionAction for apply, a View for onCancel, a ThemeListener for attachCompleter, and a
     * MsgAdapter for onAction; the captured fields shift meaning the same way.
     */
    public final Object owner;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public CameraSessionCallback(Object owner, Object captured1, Object captured2, Object captured3) {
        this.owner = owner;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public Builder apply(Object obj) {
        List list = (List) obj;
        QuestionAction questionAction = (QuestionAction) this.owner;
        SessionSettings sessionSettings = (SessionSettings) this.captured2;
        List surfaces = (List) this.captured3;
        // The session comes from the owner's session field, paired with the captured camera
        // device, settings and surface list.
        return SessionFactory.create(questionAction.session, (CameraDevice) this.captured1, sessionSettings, surfaces);
    }

    @Override
    public void onCancel() {
        androidx.fragment.app.SpecialEffectsControllerState controller = (androidx.fragment.app.SpecialEffectsControllerState) this.captured1;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        androidx.fragment.app.SpecialEffectsInfo animationInfo = (androidx.fragment.app.SpecialEffectsAnimationInfo) this.captured2;
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        SpecialEffectsOperation operation = (SpecialEffectsOperation) this.captured3;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        View view = (View) this.owner;
        // The animation is cleared before the container ends the view transition, and only then is
        // the special effect marked complete.
        view.clearAnimation();
        controller.container.endViewTransition(view);
        animationInfo.completeSpecialEffect();
        // Level 2 is Log.VERBOSE, so the cancel message is written only when verbose logging is
        // enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        ThemeListener themeListener = (ThemeListener) this.owner;
        List list = (List) this.captured1;
        SessionHolder sessionHolder = (SessionHolder) this.captured2;
        SessionSettings sessionSettings = (SessionSettings) this.captured3;
        // Applying sessions, storing the completer and applying the config all run under the
        // listener's lock, so other code holding that lock sees either none of these steps or all
        // of them.
        synchronized (themeListener.lock) {
            themeListener.applySessions(list);
            // A second call on the same listener throws IllegalStateException here, though
            // applySessions has already run for that call.
            Preconditions.checkState(themeListener.completer == null, "The openCaptureSessionCompleter can only set once!");
            themeListener.completer = completer;
            sessionHolder.handle.applyConfig(sessionSettings);
            // Under the CallbackToFutureAdapter contract, this string labels the future in its
            // toString output.
            return "openCaptureSession[session=" + themeListener + "]";
        }
    }

    @Override
    public void onAction(int i, String str) {
        MsgAdapter msgAdapter = (MsgAdapter) this.owner;
        Intrinsics.checkNotNullParameter(msgAdapter, "this$0");
        CardViewHolder activationMessageAction = (CardViewHolder) this.captured1;
        Intrinsics.checkNotNullParameter(activationMessageAction, "this$1");
        Auxiliary.ClassJoinApplyMsg classJoinApplyMsg = (Auxiliary.ClassJoinApplyMsg) this.captured2;
        MsgOuterClass.Msg msg = (MsgOuterClass.Msg) this.captured3;
        Intrinsics.checkNotNullParameter(msg, "$msg");
        // Action code 1 builds a reject block from the captured holder, join request and message
        // and launches it in the adapter's scope; every other code does nothing.
        if (i == 1) {
            RejectJoinBlock joinApplyNegativeDispatch = new RejectJoinBlock(activationMessageAction, classJoinApplyMsg, msg, null, false);
            CoroutineLauncher.launch(msgAdapter.scope, joinApplyNegativeDispatch);
        }
    }
}
