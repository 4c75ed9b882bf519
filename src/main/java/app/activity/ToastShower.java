/*
 * A Runnable that shows its message as a toast, short for mode 0 and long for any other mode. It
 * must run on a thread with a Looper, such as the main thread.
 */
package app.activity;

import android.content.Context;
import android.widget.Toast;

public final class ToastShower implements Runnable {

    public final Context context;
    public final String message;

    public ToastShower(Context context, String message, int mode)
    {
        this.mode = mode;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Toast toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
                toast.setText(this.message);
                toast.show();
                return;
            }
            default: {
                Toast toast2 = Toast.makeText(this.context, "", Toast.LENGTH_LONG);
                toast2.setText(this.message);
                toast2.show();
                return;
            }
        }

    }

    public final int mode;
}
