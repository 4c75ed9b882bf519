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
        layout.editText.setSelected(hasFocus);
        if (hasFocus) {
            if (layout.tipView.getVisibility() == 0) {
                layout.tipView.setVisibility(4);
            }
        }
    }
}
