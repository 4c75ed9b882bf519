package chat;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Work for the chat screen's UI thread. Kind 5 shows the conversation's graph-state prompt (the debug title tap). */
public final class ChatTask implements Runnable {
    public final Activity activity;
    public final int kind;
    public final Object argument;

    public ChatTask(Activity activity, int kind, Object argument) {
        this.activity = activity;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("prompt")
                .setMessage(String.valueOf(argument))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
