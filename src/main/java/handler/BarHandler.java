package handler;

import android.content.Context;
import android.view.View;

/** Makes the views that stand behind the system bars of one window side: the status bar's and the navigation bar's. */
public interface BarHandler {
    View createInsetView(Context context, boolean fitWindow);

    View createOverlayView(Context context, boolean fitWindow);
}
