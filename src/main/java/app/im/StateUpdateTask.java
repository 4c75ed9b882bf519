/*
 * Applies a boolean to one of three kinds of target object, chosen by kind. Kind 1 enables a
 * SwitchController and may refresh it. Kind 0 broadcasts the value to an IMClient's listeners. Any
 * other kind updates an ActivationState. The target is cast to the type the kind expects, so a
 * mismatched pair throws ClassCastException when run.
 */
package app.im;

import app.camera.ActivationState;
import app.errors.InactiveException;
import cameraimpl.CameraController;
import app.text.format.ExecutorTask;
import app.text.format.SwitchController;

import kotlin.jvm.internal.Intrinsics;


// Runnable that hands a boolean to one of several targets; kind selects the target type.
public final class StateUpdateTask implements Runnable {
    public final Object target;

    public final boolean flag;

    /**
     * 0 means IMClient, 1 means SwitchController, and any other value means ActivationState.
     */
    public final int kind;

    public StateUpdateTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

        switch (kind) {
            case 1:
                SwitchController switchController = (SwitchController) target;
                switchController.enabled = this.flag;
                // A refresh happens only when the switch is being enabled while its state is 2;
                // disabling never refreshes.
                if (switchController.enabled && switchController.state == 2) {
                    switchController.refresh(false);
                    return;
                }
                return;
            case 0:
                IMClient client = (IMClient) target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                // Each listener receives the same flag through onVisibilityChanged.
                for (ConversationListener listener : client.listeners) {
                    boolean flag4 = this.flag;
                    listener.onVisibilityChanged(flag4);
                }
                return;
            default:
                ActivationState activationState = (ActivationState) target;
                boolean z = activationState.active;
                boolean z2 = this.flag;
                // Nothing happens when the flag equals the current active value, so repeated posts
                // of the same value are no-ops.
                if (z != z2) {
                    activationState.active = z2;
                    if (z2) {
                        // On activation, deferred work runs only if pending was set. An
                        // ExecutorTask of kind 0 is queued on the holder's executor, and pending
                        // is cleared after queuing.
                        if (activationState.pending) {
                            CameraController executorHolder = (CameraController) activationState.holder;
                            executorHolder.getClass();
                            ExecutorTask executortask = new ExecutorTask(executorHolder, 0);
                            executorHolder.executor.execute(executortask);
                            activationState.pending = false;
                            return;
                        }
                        return;
                    }
                    // On deactivation, any outstanding completer fails with InactiveException and
                    // is dropped, so it is failed at most once.
                    completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) activationState.completer;
                    if (completer != null) {
                        completer.setException(new InactiveException("The camera control has became inactive."));
                        activationState.completer = null;
                    }
                }
                return;
        }
    }
}
