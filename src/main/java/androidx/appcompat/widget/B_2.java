package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * A popup's drop-down list as the app's merged runnable (app.im.DispatchTask) resolves its hover
 * (DropDownListView, package-private here): k is the pending hover runnable, cleared before the
 * drawable state is refreshed.
 */
public class B_2 extends ListView {
    public Runnable k;

    public B_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
