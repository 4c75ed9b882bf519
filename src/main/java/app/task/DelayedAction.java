package app.task;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

/**
 * A task run later on the main thread; kind picks what it does with target:
 * 2 posts the event target to the event bus (MainActivity routes it),
 * 12 closes the activity target.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((Activity) target).finish();
                break;
            default:
                EventBus.getDefault().post(target);
                break;
        }
    }
}
