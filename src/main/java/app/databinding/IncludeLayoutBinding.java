package app.databinding;

import android.view.View;

/** The binding of a layout included in another one: its root view. */
public final class IncludeLayoutBinding {
    public final View root;

    public IncludeLayoutBinding(View root) {
        this.root = root;
    }
}
