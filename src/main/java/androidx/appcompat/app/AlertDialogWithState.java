package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's AlertDialog as its builder copy (app.action.ComplaintImageHandler) makes it: state is
 * the controller the builder fills, handed to AlertDialog's own controller in onCreate.
 */
public class AlertDialogWithState extends AlertDialog {
    public final AlertControllerState state;

    public AlertDialogWithState(Context context, int theme) {
        super(context, theme);
        this.state = new AlertControllerState(this, mAlert);
    }

    /** AlertDialog.resolveDialogTheme(context, resid): resid itself, or the theme's alertDialogTheme when it is 0. */
    public static int resolveDialogTheme(int resid, Context context) {
        return resolveDialogTheme(context, resid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        state.applyTo(mAlert);
        super.onCreate(savedInstanceState);
    }
}
