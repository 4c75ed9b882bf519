/*
 * Supplies a view's outline from a chip's drawable. When the chip has no drawable, the outline's
 * alpha is set to zero instead.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();

        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The outline comes from the stored chip, not from the view argument.
        Chip chip = this.chip;
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            outline.setAlpha(0f);
        }
    }
}
