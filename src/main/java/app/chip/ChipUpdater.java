package app.chip;

import android.graphics.Typeface;

import app.context.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper;

/**
 * mode picks the owner type. 0 means the owner is a Chip, and any other value means it is a
 * this__2.
 */
public final class ChipUpdater extends Utils {

    public final int mode;
    public final Object owner;

    public ChipUpdater(int id, Object owner) {
        super();

        mode = id;
        this.owner = owner;
    }

    private final void handleIndex(int index) {
    }

    /** The font callback carries no data of its own. */
    @Override
    public final Utils withData(java.io.Serializable data) {
        return this;
    }

    @Override
    public final void setMode(int mode) {
        // Mode 0 ignores this call. Other modes set case__3 and notify the else__2 target if it is
        // present.
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                var textDrawableHelper = (com.google.android.material.internal.this__2) this.owner;
                textDrawableHelper.case__3 = true;
                // get() may return null. In that case only case__3 is set.
                var delegate = (TextDrawableHelper.TextDrawableDelegate) textDrawableHelper.else__2.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }

                break;
            }
        }
    }

    @Override
    public final void setTypeface(Typeface tf, boolean readOnly) {
        switch (this.mode) {
            case 0: {
                Chip chip = (Chip) this.owner;
                com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
                // Uses the drawable's text when it draws text itself, otherwise the chip's own.
                // Relayout and redraw then apply the typeface.
                chip.setText(com.google.android.material.chip.ChipInternals.shouldDrawText(drawable) ? drawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // Read-only typeface updates are ignored for this__2 owners.
                if (readOnly) {
                    return;
                }

                var textDrawableHelper = (com.google.android.material.internal.this__2) this.owner;
                textDrawableHelper.case__3 = true;
                var delegate = (TextDrawableHelper.TextDrawableDelegate) textDrawableHelper.else__2.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }

                break;
            }
        }
    }
}
