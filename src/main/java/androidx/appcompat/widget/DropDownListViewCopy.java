package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * A popup's drop-down list as the app's merged runnable (app.im.DispatchTask) resolves its hover
 * (DropDownListView, package-private here): resolveHoverRunnable is the pending hover runnable,
 * cleared before the drawable state is refreshed.
 */
public class DropDownListViewCopy extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownListViewCopy(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
