package androidx.appcompat.app;

import android.view.View;

/**
 * A window decor action bar as the app's copy of its animation listener reaches it
 * (WindowDecorActionBar keeps the field package-private): containerView the bar's container view.
 */
public class WindowDecorActionBarState {
    public final View containerView;

    public WindowDecorActionBarState(View container) {
        this.containerView = container;
    }
}
