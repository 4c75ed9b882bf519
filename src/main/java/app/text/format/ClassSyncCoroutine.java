package app.text.format;

import android.view.View;

import com.ixtalio.common.CombineEditLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * A posted task; kind picks the work: 0 runs the callback once an output surface is ready, 1 ends a
 * code-resend countdown (the send-code text shows again), 2 posts a delayed app event; others (the
 * main screen's tab helper) are only held.
 */
public class ClassSyncCoroutine implements Runnable {
    public final int kind;
    public final Object target;

    public ClassSyncCoroutine(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (target instanceof Runnable) {
                    ((Runnable) target).run();
                }
                return;
            case 1: {
                CombineEditLayout layout = (CombineEditLayout) target;
                layout.resendAvailable = true;
                layout.countdownView.setVisibility(View.GONE);
                layout.sendCodeView.setVisibility(View.VISIBLE);
                return;
            }
            case 2:
                EventBus.getDefault().post(target);
                return;
            default:
        }
    }
}
