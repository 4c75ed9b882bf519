/*
 * Callback for font and text-size events on one of two kinds of owner, chosen by mode. Mode 0
 * holds a Chip, and any other mode holds a TextDrawableHelperState. For the chip, a typeface
 * update sets the text again and asks for layout and redraw. For the text helper, setMode and
 * typeface updates that are not read-only mark the cached text width dirty and notify its
 * delegate.
 */
package app.chip;

import android.graphics.Typeface;

import app.context.Utils;

import com.google.android.material.chip.Chip;

public final class ChipUpdater extends Utils {

    public final int mode;
    /**
     * The owner's type must match mode, because each branch casts owner to one type and throws
     * ClassCastException on a mismatch.
     */
    public final Object owner;

    public ChipUpdater(int id, Object owner) {
        super();

        // mode is fixed when the object is created, so the same branch runs on every call.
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
        // Mode 0 ignores this call. Other modes set textWidthDirty and notify the delegate target if it is
        // present.
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                var textDrawableHelper = (com.google.android.material.internal.TextDrawableHelperState) this.owner;
                textDrawableHelper.textWidthDirty = true;
                // get() may return null. In that case only textWidthDirty is set.
                var delegate = textDrawableHelper.delegate.get();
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
                // The text comes from the drawable when it draws text itself, and from the chip
                // otherwise. requestLayout and invalidate then make the chip measure and draw
                // again.
                chip.setText(com.google.android.material.chip.ChipInternals.shouldDrawText(drawable) ? drawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // Read-only typeface updates are ignored for TextDrawableHelperState owners.
                if (readOnly) {
                    return;
                }

                var textDrawableHelper = (com.google.android.material.internal.TextDrawableHelperState) this.owner;
                // The flag is set before the delegate is called, so the delegate sees the width
                // already marked dirty.
                textDrawableHelper.textWidthDirty = true;
                var delegate = textDrawableHelper.delegate.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                }

                break;
            }
        }
    }
}
