package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's AlertDialog as its builder copy (app.action.ComplaintImageHandler) makes it: e is the
 * controller the builder fills, handed to AlertDialog's own controller in onCreate.
 */
public class else_ extends AlertDialog {
    public final case__2 e;

    public else_(Context context, int theme) {
        super(context, theme);
        this.e = new case__2(this, mAlert);
    }

    /** AlertDialog.resolveDialogTheme(context, resid): resid itself, or the theme's alertDialogTheme when it is 0. */
    public static int this__3(int resid, Context context) {
        return resolveDialogTheme(context, resid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        e.applyTo(mAlert);
        super.onCreate(savedInstanceState);
    }
}
