package androidx.appcompat.app;

import android.view.View;

/**
 * A window decor action bar as the app's copy of its animation listener reaches it
 * (WindowDecorActionBar keeps the field package-private): try__3 the bar's container view.
 */
public class synchronized__2 {
    public final View try__3;

    public synchronized__2(View container) {
        this.try__3 = container;
    }
}
