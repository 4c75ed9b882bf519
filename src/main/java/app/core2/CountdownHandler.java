/*
 * Drives a once-per-second countdown for a CombineEditLayout. Each message with what equal to 1
 * decrements the remaining seconds, writes the new count into the layout's countdown view through
 * a format string, and schedules the next message one second later. When the count is one or less,
 * it posts a ClassSyncCoroutine to the main thread instead of rescheduling. Once the layout
 * reports resend as available, every message is ignored.
 */
package app.core2;

import com.ixtalio.qzhuli.R;

public final class CountdownHandler extends android.os.Handler {
    public final com.ixtalio.common.CombineEditLayout layout;
    public int remainingSeconds;

    public CountdownHandler(com.ixtalio.common.CombineEditLayout combineEditLayout) {
        this.layout = combineEditLayout;
        // The starting value is read once from the layout at construction.
        this.remainingSeconds = combineEditLayout.countdownSeconds;
    }

    @Override
    public final void dispatchMessage(android.os.Message msg) {
        com.ixtalio.common.CombineEditLayout combineEditLayout = this.layout;
        if (combineEditLayout.resendAvailable) {
            return;
        }
        int i = msg.what;
        int i2 = this.remainingSeconds;
        if (i != 1) {
            return;
        }
        // Example: starting at 3, the first message shows 2 and the second shows 1. The third
        // message finds 1 and posts the task.
        if (i2 <= 1) {
            app.text.format.ClassSyncCoroutine task = new app.text.format.ClassSyncCoroutine(1, combineEditLayout);
            threads.MainThread.handler().post(task);
        } else {
            this.remainingSeconds = i2 - 1;
            combineEditLayout.countdownView.setText(String.format(combineEditLayout.getResources().getString(R.string.s011), java.lang.Integer.valueOf(this.remainingSeconds)));
            sendEmptyMessageDelayed(1, 1000L);
        }
    }
}
