/*
 * Keeps a CombineEditLayout's editor marked selected exactly while it has focus. On gaining focus
 * it also hides a visible error view; losing focus leaves the error view as it is.
 */
package app.core2;

import android.view.View;

import com.ixtalio.common.CombineEditLayout;

public final class CombineEditFocusListener implements View.OnFocusChangeListener {
    public final CombineEditLayout layout;

    public CombineEditFocusListener(CombineEditLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        CombineEditLayout layout = this.layout;
        layout.editor.setSelected(hasFocus);
        if (hasFocus) {
            // 0 is View.VISIBLE; INVISIBLE keeps the error view's space in the layout.
            if (layout.errorView.getVisibility() == 0) {
                layout.errorView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
